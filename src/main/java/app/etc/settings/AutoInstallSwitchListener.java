package app.etc.settings;

import android.widget.CompoundButton;

import app.session.AppPrefs;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import helper.PrefsHelper;

/**
 * Saves the switch state under "auto_install"; the activity argument is accepted but not kept.
 */
public class AutoInstallSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public AutoInstallSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        PrefsHelper.putBoolean(AppPrefs.instance.prefs, "auto_install", b);
    }
}
