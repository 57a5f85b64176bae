/*
 * Click listener that opens the SVIP recharge screen for a result with request code 101, the same
 * code the sign callback uses.
 */
package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.ui.user.ClockInActivity;

import app.net.AppUtils;

public class ClockInSvipClickListener implements View.OnClickListener {
    public final ClockInActivity activity;

    public ClockInSvipClickListener(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openRechargeSvipForResult(activity.activity, 101);
    }
}
