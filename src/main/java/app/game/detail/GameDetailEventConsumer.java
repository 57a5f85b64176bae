/*
 * Each received value posts a new GameDetailActivity.PageEvent, built with true, onto the shared
 * EventBus relay, so subscribers on the activity side react to it.
 */
package app.game.detail;

import app.base.ui.EventBus;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailFragment;

import io.reactivex.functions.Consumer;

public class GameDetailEventConsumer implements Consumer<Object> {
    public GameDetailEventConsumer(GameDetailFragment fragment) {
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.SingletonHolder.INSTANCE.bus.accept(new GameDetailActivity.PageEvent(true));
    }
}
