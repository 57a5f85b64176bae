/*
 * Dismisses the TradeVideoDialog it was built with each time the subscribed stream emits; the
 * emitted item is ignored.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import io.reactivex.functions.Consumer;

public class TradeVideoDismissConsumer implements Consumer<Object> {

    private final TradeVideoDialog dialog;

    public TradeVideoDismissConsumer(TradeVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
