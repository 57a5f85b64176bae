/*
 * Saves the auto-play video switch state in SettingsStore preferences under "auto_play_video" on
 * every toggle; the activity argument is accepted but not kept.
 */
package app.etc.settings;

import android.widget.CompoundButton;

import app.session.SettingsStore;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import app.text.TextBuilder;

public class AutoPlayVideoSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public AutoPlayVideoSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "auto_play_video", checked);
    }
}
