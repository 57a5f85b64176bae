/*
 * Dismisses the GoldTrunMyPrizeDialog it was built with each time the subscribed stream emits; the
 * emitted item itself is not used.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.GoldTrunMyPrizeDialog;

import io.reactivex.functions.Consumer;

public class GoldTrunPrizeDismissConsumer implements Consumer<Object> {

    private final GoldTrunMyPrizeDialog dialog;

    public GoldTrunPrizeDismissConsumer(GoldTrunMyPrizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
