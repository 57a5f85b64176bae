/*
 * Opens the server list for the game shown on the detail screen by passing the game's id to
 * GameServerListActivity.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameServerListActivity;

import io.reactivex.functions.Consumer;

public class GameServerConsumer implements Consumer<Object> {

    private final GameDetailActivity activity;

    public GameServerConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // While beanGame is still null, the event is dropped silently, so a tap before the game
        // loads opens nothing.
        if (activity.beanGame != null) {
            GameServerListActivity.startActivity(activity.activity,
                    activity.beanGame.getId());
        }
    }
}
