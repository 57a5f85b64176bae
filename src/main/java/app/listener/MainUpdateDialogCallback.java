/*
 * Receives the user's choice from the game update dialog. It writes the check flag under
 * "check_game_update" and, only when auto update was chosen, also opens the app manager screen
 * from the main activity.
 */
package app.listener;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.GameCheckUpdateDialog;

import app.session.SettingsStore;

import app.text.TextBuilder;

public class MainUpdateDialogCallback implements GameCheckUpdateDialog.UpdateChoiceListener {
    public final MainActivity activity;

    public MainUpdateDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateChoice(boolean check, boolean autoUpdate) {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "check_game_update", check);
        if (autoUpdate) {
            AppManagerActivity.start(activity.activity, 2);
        }
    }
}
