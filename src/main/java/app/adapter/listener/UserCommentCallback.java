/*
 * Handles a user comment reply: it toasts the server message and hides the loading indicator. Once
 * showPointsDialog has run, a flag makes onSuccess skip its own dismiss, since showPointsDialog
 * already hid the indicator.
 */
package app.adapter.listener;

import android.app.Activity;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.bean.JBeanBase;

import java.util.List;

public class UserCommentCallback extends ApiCallback {

    public final UserCommentAdapter adapter;
    /**
     * Set only by showPointsDialog and never reset, so later successes on the same instance also
     * skip the dismiss.
     */
    public boolean isShowPointsDialog;

    public UserCommentCallback(UserCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanBase jBeanBase = (JBeanBase) bean;
        ToastUtil.showToast(adapter.activity, jBeanBase.getMsg());
        if (!isShowPointsDialog) {
            ViewUtils.dismissLoading();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

    @Override
    public void showPointsDialog(Activity activity, List gamePointsList) {
        // If this runs before onSuccess, the flag makes onSuccess leave the indicator alone.
        isShowPointsDialog = true;
        ViewUtils.dismissLoading();
    }
}
