package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.GoldTurnTipDialog;

import io.reactivex.functions.Consumer;

/**
 * Click consumer that just dismisses the dialog; the emitted value is ignored.
 */
public class GoldTurnTipDismissConsumer2 implements Consumer<Object> {
    public final GoldTurnTipDialog dialog;

    public GoldTurnTipDismissConsumer2(GoldTurnTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object v) throws Exception {
        dialog.dismiss();
    }
}
