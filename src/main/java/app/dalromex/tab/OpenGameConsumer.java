/*
 * Opens the game detail page for the exchange screen's current game, passing the game icon view
 * along. Nothing happens while no game has been set.
 */
package app.dalromex.tab;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.dalromex.tab.GameTransFormExChangeActivity;

import io.reactivex.functions.Consumer;

public class OpenGameConsumer implements Consumer<Object> {

    public final GameTransFormExChangeActivity activity;

    public OpenGameConsumer(GameTransFormExChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (null != activity.game) {
            // The two trailing arguments are passed as null.
            GameDetailActivity.start(activity.activity, activity.game, activity.ivGameIcon, null, null);
        }
    }
}
