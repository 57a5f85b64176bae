/*
 * Once a verify-code login succeeds, stores the user's mobile number as the last login phone, sets
 * RESULT_OK and closes the screen; login errors are ignored.
 */
package app.tab.activity;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.tab.activity.TransactionLoginVerifyCodeActivity;

import app.session.AccountManager;
import app.session.SettingsStore;

public class VerifyCodeLoginCallback implements AccountManager.LoginListener {
    public final TransactionLoginVerifyCodeActivity activity;

    public VerifyCodeLoginCallback(TransactionLoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BeanUser data) {
        // A null mobile is stored as an empty string.
        SettingsStore.INSTANCE.setLastLoginPhone(data.getMobile() == null ? "" : data.getMobile());

        // RESULT_OK is set before finish so the calling screen sees it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(String message) {
    }
}
