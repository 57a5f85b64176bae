/*
 * Dismisses the GoldTurnBlessDialog passed to the constructor each time the subscribed stream
 * emits; the emitted item itself is not used.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.GoldTurnBlessDialog;

import io.reactivex.functions.Consumer;

public class GoldTurnBlessDismissConsumer implements Consumer<Object> {

    private final GoldTurnBlessDialog dialog;

    public GoldTurnBlessDismissConsumer(GoldTurnBlessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
