/*
 * Saves the auto-install switch state in SettingsStore preferences under "auto_install" each time
 * it is toggled; the activity argument is accepted but not kept.
 */
package app.etc.settings;

import android.widget.CompoundButton;

import app.session.SettingsStore;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import app.text.TextBuilder;

public class AutoInstallSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public AutoInstallSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "auto_install", isChecked);
    }
}
