/*
 * Whatever value it receives, it calls the host activity's onBackPressed, so any observable bound
 * to it acts as a back action.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameDetailBackConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameDetailBackConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onBackPressed();
    }
}
