/*
 * Completes setting a password. It hides loading, records the account and new password in
 * LoginHistory and closes the screen. A failure only hides the indicator.
 */
package account.callbacks;

import app.net.ApiCallback;
import app.session.LoginHistory;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.SettingPasswordActivity;

import common.ui.ViewUtils;

public class SettingPasswordCallback extends ApiCallback {

    public final SettingPasswordActivity activity;
    public final String account;
    public final String password;

    public SettingPasswordCallback(SettingPasswordActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBase jBeanBase = (JBeanBase) data;
        ViewUtils.dismissLoading();
        // Storing the pair keeps the saved login in step with the new password. The third argument
        // is passed as null.
        LoginHistory.getInstance().saveLogin(account, password, null);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
