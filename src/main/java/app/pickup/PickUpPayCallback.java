/*
 * Handles the reply to a pick-up order payment request. On success it opens the returned payment
 * URL in a web view started from the adapter's fragment. On failure it shows the server message as
 * a toast.
 */
package app.pickup;

import android.text.TextUtils;

import com.a3733.gamebox.adapter.pickup.PickUpOrderAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class PickUpPayCallback extends ApiCallback {

    public final PickUpOrderAdapter.MyOrderHolder holder;

    public PickUpPayCallback(PickUpOrderAdapter.MyOrderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(holder.adapter.activity, msg);
    }
    @Override
    public void onSuccess(Object data) {
        JBeanIxneLorPayUrl result = (JBeanIxneLorPayUrl) data;
        JBeanIxneLorPayUrl.DataBean dataBean = result.getData();
        // Nothing opens when the data body is null or the URL is null or empty, and no message is
        // shown in those cases.
        if (dataBean != null) {
            String url = dataBean.getPayUrl();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.startByOrder(holder.adapter.fragment, url, 1);
            }
        }
    }

}
