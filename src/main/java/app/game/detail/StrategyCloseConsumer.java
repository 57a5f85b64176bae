package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailStrategyActivity;

import io.reactivex.functions.Consumer;

/**
 * Closes the strategy activity with finish; the click value passed in is ignored.
 */
public class StrategyCloseConsumer implements Consumer<Object> {
    public final GameDetailStrategyActivity activity;

    public StrategyCloseConsumer(GameDetailStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.finish();
    }
}
