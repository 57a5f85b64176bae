/*
 * Posted by GameTradeResultConsumer to pass the game from a received GameEvent to the activity's
 * buyIxneLorWithGame, reaching the activity through the owner consumer.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;

public class BuyFromGameRunnable implements Runnable {
    public final GameTradeResultConsumer owner;
    public final GameTradeMainActivity.GameEvent result;

    @Override
    public void run() {
        owner.activity.buyIxneLorWithGame(result.game);
    }

    public BuyFromGameRunnable(GameTradeResultConsumer owner, GameTradeMainActivity.GameEvent result) {
        this.owner = owner;
        this.result = result;
    }
}
