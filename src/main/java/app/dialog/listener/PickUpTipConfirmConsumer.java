/*
 * Handles the tip dialog's confirm event. The event value passed to accept is ignored, and the
 * only state this handler changes is the stored flag.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.PickUpTipDialog;

import app.session.SettingsStore;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

/**
 * Confirm handler: writes false under pick_up_tips in SettingsStore.INSTANCE.prefs, then closes the dialog.
 */
public class PickUpTipConfirmConsumer implements Consumer<Object> {

    public final PickUpTipDialog dialog;

    public PickUpTipConfirmConsumer(PickUpTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The flag is written before dismissal, so it is already saved when the dialog closes.
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "pick_up_tips", false);
        dialog.dismiss();
    }
}
