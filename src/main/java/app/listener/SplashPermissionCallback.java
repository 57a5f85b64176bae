/*
 * Continues the splash flow after a permission request, whatever the outcome. Grant, refusal and
 * denial all start the splash timer and then initialise tracking.
 */
package app.listener;

import com.a3733.gamebox.ui.SplashActivity;

import app.util.PermissionListener;

public class SplashPermissionCallback implements PermissionListener {
    private final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isGranted) {
        // isGranted is not checked, so a false result takes the same path as a grant.
        activity.startSplashTimer();
        SplashActivity.initTracking(activity);
    }

    @Override
    public void onDenied() {
        activity.startSplashTimer();
        SplashActivity.initTracking(activity);
    }
}
