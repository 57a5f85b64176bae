package app.sjw.launch;

import com.a3733.gamebox.sjw.MainSjwActivity.GameEvent;
import com.a3733.gamebox.sjw.MainSjwActivity;

/**
 * 按 {@link GameEvent} 的 gameId 调起小号购买。
 */
public class BuyIxneLorTask implements Runnable {
    public final MainSjwActivity activity;
    public final GameEvent item;

    public BuyIxneLorTask(MainSjwActivity activity, GameEvent item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        // Requires the owner's activity to already hold ixneLorFragment; the purchase is keyed
        // only by the event's game.
        activity.ixneLorFragment.buyIxneLorWithGame(item.game);
    }
}
