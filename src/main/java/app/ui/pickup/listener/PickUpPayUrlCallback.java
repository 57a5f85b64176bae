/*
 * Opens the payment page for an existing order. When the pay URL response holds data with a
 * non-empty URL, the web view starts in order mode with the value 1. A failure shows the error
 * message as a toast.
 */
package app.ui.pickup.listener;

import android.text.TextUtils;
import com.a3733.gamebox.bean.JBeanIxneLorPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.pickup.PickUpOrderDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class PickUpPayUrlCallback extends ApiCallback {

    private final PickUpOrderDetailActivity activity;

    public PickUpPayUrlCallback(PickUpOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorPayUrl bean = (JBeanIxneLorPayUrl) result;
        JBeanIxneLorPayUrl.DataBean dataBean = bean.getData();
        // Missing data or an empty URL leaves the screen as it is, with no message.
        if (dataBean != null) {
            String pollUrl = dataBean.getPayUrl();
            if (!TextUtils.isEmpty(pollUrl)) {
                WebViewActivity.startByOrder(activity.activity, pollUrl, 1);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }
}
