/*
 * Saves the auto-rotate bitmap switch state in SettingsStore preferences under
 * "auto_rotate_bitmap" on every toggle; the activity argument is accepted but not kept.
 */
package app.etc.settings;

import android.widget.CompoundButton;

import app.session.SettingsStore;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import app.text.TextBuilder;

public class AutoRotateBitmapSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public AutoRotateBitmapSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "auto_rotate_bitmap", checked);
    }
}
