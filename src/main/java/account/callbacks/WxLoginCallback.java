/*
 * Login listener for WeChat phone binding. On success with a user, it closes the screen held by
 * the static loginCallback, if there is one, marks the binding done and finishes this screen. On
 * error it only clears the bound flag, and only when that static callback exists.
 */
package account.callbacks;

import app.session.AccountManager;
import app.session.WxBindPhoneCallback;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;

public class WxLoginCallback implements AccountManager.LoginListener {

    public final WxLoginBindPhoneActivity activity;

    public WxLoginCallback(WxLoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BeanUser beanUser) {
        // A null user is not treated as success: nothing closes and isBound is left unchanged.
        if (beanUser != null) {
            // loginCallback is cast to WxBindPhoneCallback, and its wxCallback's activity is
            // closed as well, so both screens go away together.
            if (WxLoginBindPhoneActivity.loginCallback != null) {
                ((WxBindPhoneCallback) WxLoginBindPhoneActivity.loginCallback).wxCallback.activity.finish();
                activity.isBound = true;
            }
            activity.finish();
        }
    }

    @Override
    public void onError(String msg) {
        if (WxLoginBindPhoneActivity.loginCallback != null) {
            WxBindPhoneCallback callback = (WxBindPhoneCallback) WxLoginBindPhoneActivity.loginCallback;
            activity.isBound = false;
        }
    }

}
