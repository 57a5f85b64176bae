/*
 * Completes a login whose server reply carries the user record. On success it hides loading and
 * calls AccountManager.completeLogin with the mobile number taken from the returned user, no SMS
 * code and remembering off. It then fires and clears the one-shot success listener and logs the
 * mobile. On failure it hides loading, forwards the message to the LoginListener if present, and
 * logs the code and message.
 */
package app.session;

import android.app.Activity;

import app.net.ApiCallback;
import app.util.LogUtil;

import com.a3733.gamebox.bean.JBeanUser;

import common.ui.ViewUtils;

public class MobileLoginCallback extends ApiCallback {
    public final AccountManager accountManager;
    public final AccountManager.LoginListener callback;
    public final Activity activity;

    public MobileLoginCallback(AccountManager accountManager, AccountManager.LoginListener loginListener, Activity activity) {
        this.accountManager = accountManager;
        this.callback = loginListener;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanUser jBeanUser = (JBeanUser) result;
        ViewUtils.dismissLoading();
        // The mobile comes from the server reply rather than from user input, so whatever the
        // server returns is what gets stored.
        AccountManager.completeLogin(accountManager, jBeanUser.getData(), this.activity, jBeanUser.getData().getMobile(), null, false, this.callback);
        if (accountManager.loginSuccessListener != null) {
            accountManager.loginSuccessListener.onLoginSuccess(jBeanUser.getData());
            accountManager.loginSuccessListener = null;
        }
        LogUtil.debug("微信登录", "Mobile--->" + jBeanUser.getData().getMobile());
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        if (this.callback != null) {
            this.callback.onError(msg);
        }
        LogUtil.debug("微信登录", "onNg--->   errCode---> " + code + "   errMsg---> " + msg);
    }
}
