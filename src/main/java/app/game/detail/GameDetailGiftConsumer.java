/*
 * Tap handler on the game detail screen that opens the gift page, through AppUtils, for the game
 * the activity has loaded.
 */
package app.game.detail;

import app.net.AppUtils;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameDetailGiftConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameDetailGiftConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The tap does nothing while beanGame is still null.
        if (activity.beanGame != null) {
            AppUtils.openGameGift(activity.activity, activity.beanGame);
        }
    }
}
