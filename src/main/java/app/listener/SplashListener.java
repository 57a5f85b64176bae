/*
 * Status bar callback for the splash screen. Its onApplied hook does nothing, and the constructor
 * does not keep the activity.
 */
package app.listener;

import com.a3733.gamebox.ui.SplashActivity;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarInfo;

public class SplashListener implements StatusBarCallback {
    public SplashListener(SplashActivity activity) {
    }

    @Override
    public void onApplied(StatusBarInfo statusBarInfo) {
    }
}
