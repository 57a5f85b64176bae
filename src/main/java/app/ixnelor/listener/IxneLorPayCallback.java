/*
 * Handles the create-order reply on the trade detail screen. Both paths dismiss the loading
 * indicator and the buy-notice dialog. On success with a non-empty pay URL it opens that URL in
 * the web view screen and closes the detail screen; a missing order or an empty URL leaves the
 * detail screen open.
 */
package app.ixnelor.listener;

import android.text.TextUtils;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanIxneLorCreateOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

import common.ui.ViewUtils;

public class IxneLorPayCallback extends ApiCallback {
    public final IxneLorDetailActivity activity;

    public IxneLorPayCallback(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanIxneLorCreateOrder jBeanIxneLorOrderPay = (JBeanIxneLorCreateOrder) response;

        ViewUtils.dismissLoading();

        activity.buyToKnowDialog.dismiss();
        JBeanIxneLorCreateOrder.OrderBean orderBean = jBeanIxneLorOrderPay.getData();
        if (orderBean != null) {
            String payUrl = orderBean.getPayUrl();
            if (!TextUtils.isEmpty(payUrl)) {
                // The detail screen finishes only after the web view is launched, so the user
                // lands on the payment page rather than on the previous screen.
                WebViewActivity.startByIxneLorDetail(activity.activity, payUrl, true);
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        activity.buyToKnowDialog.dismiss();
    }
}
