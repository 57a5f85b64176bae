/*
 * Acts as the login listener for the login screen. On success it stores the account, token and
 * avatar in the login history and records the user's mobile as the last login phone. It then
 * returns RESULT_OK and finishes the screen. Errors are ignored here.
 */
package account.callbacks;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.AccountManager;
import app.session.LoginHistory;
import app.session.SettingsStore;

public class LoginResultCallback implements AccountManager.LoginListener {

    public final LoginActivity activity;
    /**
     * Account and token are captured when the login starts and written to history only after
     * success.
     */
    public final String account;
    public final String token;

    public LoginResultCallback(LoginActivity activity, String account, String token) {
        this.activity = activity;
        this.account = account;
        this.token = token;
    }

    @Override
    public void onSuccess(BeanUser beanUser) {
        String icon = beanUser.getAvatar();
        LoginHistory.getInstance().saveLogin(account, token, icon);
        String mobile = beanUser.getMobile();
        // A null mobile is stored as an empty string.
        SettingsStore.INSTANCE.setLastLoginPhone(mobile == null ? "" : mobile);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(String msg) {
    }
}
