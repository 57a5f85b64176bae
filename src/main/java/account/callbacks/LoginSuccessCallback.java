/*
 * Acts as the login listener for one-key login. On success it stores the user's mobile as the last
 * login phone. Only when the source asks for a fake login, and has an activity, does it go on to
 * start the next screen. Errors are ignored.
 */
package account.callbacks;

import android.content.Intent;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.OneKeyLoginCallback;
import com.a3733.gamebox.ui.etc.FakeLoginActivity;

import app.session.AccountManager;
import app.session.SettingsStore;

public class LoginSuccessCallback implements AccountManager.LoginListener {

    public final OneKeyLoginCallback source;

    public LoginSuccessCallback(OneKeyLoginCallback source) {
        this.source = source;
    }

    @Override
    public void onSuccess(BeanUser beanUser) {
        String mobile = beanUser.getMobile();
        // A null mobile becomes an empty string.
        SettingsStore.INSTANCE.setLastLoginPhone(mobile == null ? "" : mobile);

        if (source.needFakeLogin) {
            if (null != source.activity) {
                // The result comes back to the source activity under request code 1001.
                source.activity.startActivityForResult(new Intent(source.activity, FakeLoginActivity.class), 1001);
            }
        }
    }

    @Override
    public void onError(String msg) {
    }
}
