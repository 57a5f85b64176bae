package app.ui.collect;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Same as OrderGameDetailConsumer, but the context comes from getOwnerActivity. The id is read
 * from the static order.
 */
public class OrderGameDetailAltConsumer implements Consumer<Object> {
    public final MyOrderDetailActivity activity;

    public OrderGameDetailAltConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(activity.activity, MyOrderDetailActivity.order.getGameId());
    }
}
