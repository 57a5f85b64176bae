/*
 * Saves the H5 keep-screen-on switch state in SettingsStore preferences under "h5_keep_screen_on"
 * on every toggle; the activity argument is accepted but not kept.
 */
package app.etc.settings;

import android.widget.CompoundButton;

import app.session.SettingsStore;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import app.text.TextBuilder;

public class KeepScreenOnSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public KeepScreenOnSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "h5_keep_screen_on", checked);
    }
}
