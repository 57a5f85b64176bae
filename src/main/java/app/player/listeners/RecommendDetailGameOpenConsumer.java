/*
 * Opens the game detail screen for the detail screen's game, passing its game icon view, each time
 * the stream emits; the emitted value is ignored.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;

import io.reactivex.functions.Consumer;

public class RecommendDetailGameOpenConsumer implements Consumer<Object> {
    public final RecommendDetailActivity activity;

    public RecommendDetailGameOpenConsumer(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(activity.activity, activity.game, activity.gameIcon);
    }
}
