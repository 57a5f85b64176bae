/*
 * Handles the phone-code login response in the same way as AccountManager.loginByPhone's inline
 * callback. The user's mobile number becomes the saved login name, and no password is kept. After
 * completeLogin, the manager's loginSuccessListener is called. Failure dismisses the loading
 * dialog and reports the message to the listener if one is set.
 */
package app.session;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUser;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class PhoneLoginCallback extends ApiCallback {
    public final AccountManager accountManager;
    public final AccountManager.LoginListener listener;
    public final Activity activity;

    public PhoneLoginCallback(AccountManager accountManager, AccountManager.LoginListener loginListener, Activity activity) {
        this.accountManager = accountManager;
        this.listener = loginListener;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanUser jBeanUser = (JBeanUser) o;
        ViewUtils.dismissLoading();
        AccountManager.completeLogin(accountManager, jBeanUser.getData(), activity, jBeanUser.getData().getMobile(), null, false, listener);
        if (accountManager.loginSuccessListener != null) {
            accountManager.loginSuccessListener.onLoginSuccess(jBeanUser.getData());
            // Cleared after one use, so a later login does not call it again.
            accountManager.loginSuccessListener = null;
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        if (listener != null) {
            listener.onError(msg);
        }
    }
}
