/*
 * Receives GameEvent results and, when one carries a game, posts a BuyFromGameRunnable with a 50
 * ms delay so the purchase starts after this callback returns. Events with a null game are
 * dropped.
 */
package ixnelor.trade.callbacks;

import android.os.Handler;

import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;

import io.reactivex.functions.Consumer;

public class GameTradeResultConsumer implements Consumer {
    public final GameTradeMainActivity activity;

    @Override
    public void accept(Object o) throws Exception {
        GameTradeMainActivity.GameEvent result = (GameTradeMainActivity.GameEvent) o;
        if (result.game != null) {
            // The no-argument Handler binds to the calling thread's Looper, so accept must run on
            // a thread that has one.
            new Handler().postDelayed(new BuyFromGameRunnable(this, result), 50);
        }
    }

    public GameTradeResultConsumer(GameTradeMainActivity activity) {
        this.activity = activity;
    }
}
