/*
 * Handles the server reply to a login made with a mobile number and SMS code. On success it hides
 * the loading indicator and resets the stored login phone. It then passes the returned user, the
 * captured mobile, code and remember flag to AccountManager.completeLogin, and fires and clears
 * the one-shot loginSuccessListener. On failure it hides the indicator, resets the phone and
 * forwards the message to the LoginListener when one was given.
 */
package app.session;

import android.app.Activity;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanUser;

import common.ui.ViewUtils;

public class AccountLoginCallback extends ApiCallback {
    public final AccountManager accountManager;
    public final boolean rememberLogin;
    public final String mobile;
    public final Activity activity;
    public final String smsCode;
    public final AccountManager.LoginListener callback;

    public AccountLoginCallback(AccountManager accountManager, AccountManager.LoginListener loginListener,
            Activity activity, String mobile, String smsCode, boolean rememberLogin) {
        this.accountManager = accountManager;
        this.callback = loginListener;
        this.activity = activity;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.rememberLogin = rememberLogin;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanUser jBeanUser = (JBeanUser) result;
        ViewUtils.dismissLoading();
        SettingsStore.INSTANCE.setUserLoginPhone("");
        AccountManager.completeLogin(accountManager, jBeanUser.getData(), this.activity, this.mobile, this.smsCode, this.rememberLogin, this.callback);
        if (accountManager.loginSuccessListener != null) {
            accountManager.loginSuccessListener.onLoginSuccess(jBeanUser.getData());
            // Clearing after the call means the listener fires at most once, and a later login
            // reaches it only if it is set again.
            accountManager.loginSuccessListener = null;
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        // The phone is reset on the failure path as well, so both outcomes leave the same stored
        // value.
        SettingsStore.INSTANCE.setUserLoginPhone("");
        if (this.callback != null) {
            this.callback.onError(msg);
        }
    }
}
