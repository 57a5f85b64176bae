/*
 * Opens the game detail screen for the game held by a PlayerRecommendActivity, passing its icon
 * view, each time the stream this consumer subscribes to emits; the emitted value is ignored.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;

import io.reactivex.functions.Consumer;

public class PlayerRecommendGameOpenConsumer implements Consumer<Object> {
    public final PlayerRecommendActivity activity;

    public PlayerRecommendGameOpenConsumer(PlayerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(activity.activity, activity.game, activity.ivGameIcon);
    }
}
