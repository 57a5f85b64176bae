package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.ui.user.ClockInActivity;

public class ClockInSignClickListener implements View.OnClickListener {
    public final ClockInActivity activity;

    public ClockInSignClickListener(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hands the sign-in tap to the activity's clock-in call.
        activity.activeClockIn();
    }
}
