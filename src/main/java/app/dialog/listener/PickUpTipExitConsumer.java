/*
 * Closes the pick-up tip dialog after storing false under pick_up_tips_exit in the settings
 * preferences, so the flag is written before the dialog goes away.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.PickUpTipDialog;

import app.session.SettingsStore;
import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

public class PickUpTipExitConsumer implements Consumer<Object> {

    private final PickUpTipDialog dialog;

    public PickUpTipExitConsumer(PickUpTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "pick_up_tips_exit", false);
        dialog.dismiss();
    }
}
