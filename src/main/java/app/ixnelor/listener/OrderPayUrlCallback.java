/*
 * Takes the payment URL returned for an order and opens it in WebViewActivity through startByOrder
 * with argument 1. Failures show the error message as a toast.
 */
package app.ixnelor.listener;

import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanIxneLorPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorOrderDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class OrderPayUrlCallback extends ApiCallback {
    private final IxneLorOrderDetailActivity orderDetailActivity;

    public OrderPayUrlCallback(IxneLorOrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanIxneLorPayUrl jBeanIxneLorPayUrl = (JBeanIxneLorPayUrl) response;
        JBeanIxneLorPayUrl.DataBean data = jBeanIxneLorPayUrl.getData();
        // A missing data block, or a null or empty URL, is ignored without any message, so the
        // user stays on the order screen.
        if (data != null) {
            String payUrl = data.getPayUrl();
            if (TextUtils.isEmpty(payUrl)) {
                return;
            }
            WebViewActivity.startByOrder(orderDetailActivity.activity, payUrl, 1);
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(orderDetailActivity.activity, msg);
    }
}
