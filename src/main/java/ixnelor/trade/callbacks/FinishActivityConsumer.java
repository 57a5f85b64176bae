/*
 * Closes the trade main activity whenever the bound stream emits, ignoring the value passed to
 * accept.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;

import io.reactivex.functions.Consumer;

public class FinishActivityConsumer implements Consumer<Object> {
    public final GameTradeMainActivity activity;

    public FinishActivityConsumer(GameTradeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.finish();
    }
}
