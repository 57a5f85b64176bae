/*
 * Handles the create-order reply on the account-sale detail screen. Both outcomes first close the
 * loading indicator and the purchase-notice dialog. On success, a non-empty pay URL from the order
 * data opens in a web page and the detail screen closes.
 */
package app.ixnelor.listener;

import android.text.TextUtils;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanIxneLorCreateOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import common.ui.ViewUtils;

public class AccountSalePayCallback extends ApiCallback<JBeanIxneLorCreateOrder> {

    public final AccountSaleDetailActivity activity;

    public AccountSalePayCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        activity.buyToKnowDialog.dismiss();
    }

    @Override
    public void onSuccess(JBeanIxneLorCreateOrder bean) {
        ViewUtils.dismissLoading();
        activity.buyToKnowDialog.dismiss();
        JBeanIxneLorCreateOrder.OrderBean orderBean = bean.getData();
        // With no order data or an empty pay URL, the detail screen stays open and nothing else is
        // shown.
        if (orderBean != null) {
            String payUrl = orderBean.getPayUrl();
            if (!TextUtils.isEmpty(payUrl)) {
                WebViewActivity.startByIxneLorDetail(activity.activity, payUrl, true);
                activity.finish();
            }
        }
    }
}
