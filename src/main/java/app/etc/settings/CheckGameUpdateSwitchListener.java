package app.etc.settings;

import android.widget.CompoundButton;

import app.session.AppPrefs;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import helper.PrefsHelper;

/**
 * Saves the switch state under "check_game_update"; the activity argument is accepted but not
 * kept.
 */
public class CheckGameUpdateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public CheckGameUpdateSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PrefsHelper.putBoolean(AppPrefs.instance.prefs, "check_game_update", checked);
    }
}
