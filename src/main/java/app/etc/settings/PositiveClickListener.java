package app.etc.settings;

import android.view.View;

import com.a3733.gamebox.ui.etc.DebugActivity;

/**
 * "退出应用" of the developer options: the saved server/channel settings take effect on the next
 * start, so the screen closes and the process ends.
 */
public class PositiveClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public PositiveClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
