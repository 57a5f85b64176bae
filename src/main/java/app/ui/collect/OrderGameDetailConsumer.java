/*
 * Opens the game detail page for the order's game. The game id comes from MyOrderDetailActivity's
 * static order field rather than from this instance, and the event value is ignored.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

import io.reactivex.functions.Consumer;

public class OrderGameDetailConsumer implements Consumer<Object> {
    public final MyOrderDetailActivity activity;

    public OrderGameDetailConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(activity.activity, MyOrderDetailActivity.order.getGameId());
    }
}
