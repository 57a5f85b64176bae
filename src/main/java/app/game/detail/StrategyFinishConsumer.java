/*
 * Closes the strategy activity through finish whenever a value is emitted, so any observable bound
 * to it acts as a close action.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailStrategyActivity;

import io.reactivex.functions.Consumer;

public class StrategyFinishConsumer implements Consumer<Object> {
    public final GameDetailStrategyActivity activity;

    public StrategyFinishConsumer(GameDetailStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.finish();
    }
}
