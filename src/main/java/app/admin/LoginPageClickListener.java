/*
 * Handles a tap on a custom view of the one-key login page. It hides any loading indicator,
 * ignores rapid repeat taps, closes the login page and opens the SMS verification-code screen.
 */
package app.admin;

import android.app.Activity;
import android.content.Context;

import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.mobile.auth.gatewayauth.CustomInterface;

import common.ui.ViewUtils;
import app.util.ActivityUtils;

public class LoginPageClickListener implements CustomInterface {
    public final PreLoginHelper preLoginHelper;
    public final Activity activity;

    public LoginPageClickListener(PreLoginHelper preLoginHelper, Activity activity) {
        this.preLoginHelper = preLoginHelper;
        this.activity = activity;
    }

    @Override
    public void onClick(Context context) {
        // This runs before the fast-click check, so the loading indicator is hidden even on a tap
        // that is then ignored.
        PreLoginHelper.dismissLoginPage(preLoginHelper);

        if (ViewUtils.isFastClick(500L)) return;
        // The one-key page closes before the next activity starts, so both screens are never
        // stacked.
        preLoginHelper.authHelper.quitLoginPage();
        ActivityUtils.startActivity(activity, LoginVerifyCodeActivity.class);
    }
}
