/*
 * Handles the create-order reply on the trade detail screen. Both outcomes dismiss the loading
 * indicator and the buy-notice dialog. A success with a non-empty pay URL opens the web view for
 * that URL and closes the detail screen.
 */
package app.tab.activity;

import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanIxneLorCreateOrder;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class PayOrderCallback extends ApiCallback {
    public final TransactionIxneLorDetailActivity activity;

    public PayOrderCallback(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        activity.buyToKnowDialog.dismiss();
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorCreateOrder jBeanIxneLorCreateOrder = (JBeanIxneLorCreateOrder) result;
        ViewUtils.dismissLoading();
        activity.buyToKnowDialog.dismiss();
        JBeanIxneLorCreateOrder.OrderBean data = jBeanIxneLorCreateOrder.getData();
        // Null data or an empty pay URL leaves the detail screen open, with both dialogs already
        // dismissed.
        if (data != null) {
            String payUrl = data.getPayUrl();
            if (!TextUtils.isEmpty(payUrl)) {
                com.a3733.gamebox.ui.etc.WebViewActivity.startByIxneLorDetail(activity.activity, payUrl, true);
                // Finishing right after the web view starts means returning from payment does not
                // land back on this detail screen.
                activity.finish();
            }
        }
    }
}
