/*
 * Finishes the splash activity when the user picks exit in the splash dialog. The pressed button
 * index is ignored.
 */
package app.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.SplashActivity;

public class SplashExitClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity.HostCallback splashDialog;

    public SplashExitClickListener(SplashActivity.HostCallback splashDialog) {
        this.splashDialog = splashDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // It reaches the activity through the callback's activity field.
        splashDialog.activity.finish();
    }
}
