/*
 * Saves the game-update check switch state in SettingsStore preferences under "check_game_update"
 * on every toggle; the activity argument is accepted but not kept.
 */
package app.etc.settings;

import android.widget.CompoundButton;

import app.session.SettingsStore;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import app.text.TextBuilder;

public class CheckGameUpdateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public CheckGameUpdateSwitchListener(AppSettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "check_game_update", checked);
    }
}
