/*
 * Handles the reply to a password change. It toasts the server message and then logs the user out,
 * and CloseCallback closes the screen once logout reports back. goToLogin is overridden so that
 * path also closes this screen.
 */
package account.callbacks;

import android.app.Activity;

import app.net.ApiCallback;
import app.session.AccountManager;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.ChangePasswordActivity;

import common.ui.ViewUtils;

public class ChangePasswordCallback extends ApiCallback {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBase jBeanBase = (JBeanBase) data;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());
        // The screen is not finished here. It closes only when the logout listener fires, after
        // the session has been cleared.
        AccountManager.instance.logout(activity.activity, new CloseCallback(this));
    }

    @Override
    public void goToLogin(Activity activity) {
        // The inherited behaviour runs first, then the password screen is finished so it does not
        // stay under the login screen.
        super.goToLogin(activity);
        this.activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
