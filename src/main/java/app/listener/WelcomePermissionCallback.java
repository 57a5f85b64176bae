/*
 * Continues the welcome activity's setup after a permission request, whatever the outcome. Every
 * result, granted or not, calls initAfterPermission.
 */
package app.listener;

import com.a3733.gamebox.ui.WelcomeActivity;

import app.util.PermissionListener;

public class WelcomePermissionCallback implements PermissionListener {
    private final WelcomeActivity activity;

    public WelcomePermissionCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isGranted) {
        // isGranted is not checked, so a refused request proceeds the same way.
        activity.initAfterPermission();
    }

    @Override
    public void onDenied() {
        activity.initAfterPermission();
    }
}
