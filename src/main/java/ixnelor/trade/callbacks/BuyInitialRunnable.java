/*
 * Calls buyIxneLorWithGame with the activity's game field, which is read when run executes rather
 * than when the runnable is built.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;

public class BuyInitialRunnable implements Runnable {
    public final GameTradeMainActivity activity;

    @Override
    public void run() {
        activity.buyIxneLorWithGame(activity.game);
    }

    public BuyInitialRunnable(GameTradeMainActivity activity) {
        this.activity = activity;
    }
}
