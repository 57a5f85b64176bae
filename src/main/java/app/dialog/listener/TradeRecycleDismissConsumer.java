/*
 * Dismisses the TradeRecycleDialog it was built with each time the subscribed stream emits; the
 * emitted item is ignored.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

import io.reactivex.functions.Consumer;

public class TradeRecycleDismissConsumer implements Consumer<Object> {

    private final TradeRecycleDialog dialog;

    public TradeRecycleDismissConsumer(TradeRecycleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
