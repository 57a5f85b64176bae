package app.etc.settings;

import android.widget.CompoundButton;

import app.session.AppPrefs;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import helper.PrefsHelper;

/**
 * Saves the switch state under "h5_keep_screen_on"; the activity argument is accepted but not
 * kept.
 */
public class KeepScreenOnSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public KeepScreenOnSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PrefsHelper.putBoolean(AppPrefs.instance.prefs, "h5_keep_screen_on", checked);
    }
}
