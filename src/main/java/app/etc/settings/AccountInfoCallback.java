/*
 * Handles the user-info response on the account-safety screen. It saves the returned user through
 * AccountManager, then requests the extended user info. CertificationStatusCallback handles that
 * second response and ends the loading state.
 */
package app.etc.settings;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

public class AccountInfoCallback extends ApiCallback {
    public final AccountSafeActivity activity;

    public AccountInfoCallback(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object jo) {
        JBeanUser jBeanUser = (JBeanUser) jo;
        AccountManager accountManager = AccountManager.instance;
        // Loading is not ended on the success path here, because the chained extended-info
        // callback ends it.
        AccountSafeActivity.prepareUserSave(activity);
        accountManager.saveUser(jBeanUser.getData());

        // Then load the extended user info to show the certification state
        GameBoxApi.instance.getUserInfoEx(false, activity.activity, new CertificationStatusCallback(activity));
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure skips the extended-info request, so loading has to be ended here instead.
        AccountSafeActivity.finishUserInfoLoading(activity);
    }
}
