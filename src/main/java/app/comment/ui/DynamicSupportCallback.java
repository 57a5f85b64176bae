/*
 * Completes a like on a dynamic post: success writes the returned count into the view and toasts
 * the server message, with null shown as empty; failure does nothing, and no loading indicator is
 * touched.
 */
package app.comment.ui;

import android.app.Activity;
import android.widget.TextView;

import com.a3733.gamebox.bean.JBeanDynamicSupport;

import app.net.ApiCallback;
import app.util.ToastUtil;

public final class DynamicSupportCallback extends ApiCallback {
    public final TextView countTv;
    public final Activity activity;

    @Override
    public void onSuccess(Object result) {
        JBeanDynamicSupport dynamicSupport = (JBeanDynamicSupport) result;
        String msg = dynamicSupport.getMsg();
        // getData() must be non-null here, or reading the count throws.
        int count = dynamicSupport.getData().getCount();
        countTv.setText(String.valueOf(count));
        ToastUtil.showToast(activity, msg == null ? "" : msg);
    }

    public DynamicSupportCallback(TextView countTv, Activity activity) {
        this.countTv = countTv;
        this.activity = activity;
    }

    @Override
    public void onFailure(int status, String msg) {

    }
}
