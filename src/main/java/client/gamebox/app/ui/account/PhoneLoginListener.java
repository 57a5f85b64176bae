package client.gamebox.app.ui.account;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;

import app.session.AccountManager;
import app.session.SettingsStore;

/**
 * Login result (SMS code, WeChat or QQ): the phone is kept for the next visit and the screen
 * closes with RESULT_OK. Errors leave the screen open (the request already showed the message).
 */
public class PhoneLoginListener implements AccountManager.LoginListener {

    public final LoginVerifyCodeActivity activity;

    public PhoneLoginListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BeanUser user) {
        String mobile = user == null ? null : user.getMobile();
        SettingsStore.INSTANCE.setLastLoginPhone(mobile == null ? "" : mobile);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(String msg) {
    }
}
