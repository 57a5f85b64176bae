/*
 * Handles the reply for an order's payment link. A non-empty pay url opens a web view launched
 * through the adapter's trade fragment with the argument 1; failure toasts the message.
 */
package app.adapter.listener;

import android.text.TextUtils;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.OrderAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;

public class OrderPayUrlCallback extends ApiCallback {

    public final OrderAdapter.MyOrderHolder holder;

    public OrderPayUrlCallback(OrderAdapter.MyOrderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanIxneLorPayUrl jBeanIxneLorPayUrl = (JBeanIxneLorPayUrl) bean;
        JBeanIxneLorPayUrl.DataBean data = jBeanIxneLorPayUrl.getData();
        // A null data block or an empty url does nothing, with no message to the user.
        if (data != null) {
            String payUrl = data.getPayUrl();
            if (!TextUtils.isEmpty(payUrl)) {
                // The launch goes through the trade fragment, not the activity used for toasts.
                WebViewActivity.startByOrder(holder.adapter.tradeFragment, payUrl, 1);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(holder.adapter.activity, msg);
    }

}
