/*
 * Click listener that closes DebugActivity by calling finish on it.
 */
package app.etc.settings;

import android.view.View;

import com.a3733.gamebox.ui.etc.DebugActivity;

public class DebugActivityCloseClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public DebugActivityCloseClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
