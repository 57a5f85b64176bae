/*
 * Privacy-choice listener for the privacy and permission tips dialog that keeps a reference to the
 * splash activity.
 */
package app.listener;

import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

public class SplashPrivacyCallback implements UserPrivacyAndPermissionTipsDialog.PrivacyChooseListener {
    public final SplashActivity activity;

    public SplashPrivacyCallback(SplashActivity activity) {
        this.activity = activity;
    }

}
