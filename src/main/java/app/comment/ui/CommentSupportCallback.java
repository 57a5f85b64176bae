/*
 * Completes a comment like request: success hides the loading indicator, toasts the server message
 * and shows the returned count in the given view; failure only hides the indicator.
 */
package app.comment.ui;

import android.app.Activity;
import android.widget.TextView;

import com.a3733.gamebox.bean.JBeanInt;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public final class CommentSupportCallback extends ApiCallback {
    public final Activity activity;
    public final TextView textView;

    @Override
    public void onSuccess(Object result) {
        // Assumes the request was parsed into JBeanInt; any other result type throws
        // ClassCastException.
        JBeanInt jbi = (JBeanInt) result;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity, jbi.getMsg());
        textView.setText(String.valueOf(jbi.getData()));
    }

    public CommentSupportCallback(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onFailure(int status, String msg) {
        ViewUtils.dismissLoading();
    }
}
