/*
 * Network callback for account-and-password login. On success it dismisses the loading dialog and
 * passes the returned user, plus the username, password and remember flag it was built with, to
 * AccountManager.completeLogin. completeLogin saves the user and keeps the password only when the
 * flag is true. On failure it dismisses the dialog and forwards the message to the listener if one
 * is set. Only the failure path tolerates a null listener, since completeLogin calls it without a
 * check.
 */
package app.session;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUser;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class LoginCallback extends ApiCallback {
    public final AccountManager userManager;
    public final Activity activity;
    public final String password;
    public final boolean rememberPassword;
    public final AccountManager.LoginListener listener;
    public final String username;

    public LoginCallback(AccountManager accountManager, Activity activity, String username, String password, boolean rememberPassword, AccountManager.LoginListener loginListener) {
        this.userManager = accountManager;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.rememberPassword = rememberPassword;
        this.listener = loginListener;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanUser jBeanUser = (JBeanUser) o;
        ViewUtils.dismissLoading();
        AccountManager.completeLogin(userManager, jBeanUser.getData(), activity, username, password, rememberPassword, listener);
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        if (listener != null) {
            listener.onError(msg);
        }
    }
}
