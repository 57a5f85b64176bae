package app.etc.settings;

import android.widget.CompoundButton;

import app.session.AppPrefs;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import helper.PrefsHelper;

/**
 * Saves the switch state under "auto_play_video"; the activity argument is accepted but not kept.
 */
public class AutoPlayVideoSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public AutoPlayVideoSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PrefsHelper.putBoolean(AppPrefs.instance.prefs, "auto_play_video", checked);
    }
}
