/*
 * Dismisses the GoldTurnTipDialog it was given each time the subscribed stream emits; the emitted
 * item itself is not used.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.GoldTurnTipDialog;

import io.reactivex.functions.Consumer;

public class GoldTurnTipDismissConsumer implements Consumer<Object> {

    private final GoldTurnTipDialog dialog;

    public GoldTurnTipDismissConsumer(GoldTurnTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
