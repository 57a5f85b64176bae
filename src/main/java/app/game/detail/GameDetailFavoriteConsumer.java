/*
 * Each event schedules activity.waitingToast to run 500 ms later on the download button, then asks
 * GameBoxApi to set the game's favorite status. It sends the classid, id and current isFavorite
 * flag, and GameDetailFavoriteCallback handles the reply.
 */
package app.game.detail;

import app.net.GameBoxApi;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameDetailFavoriteConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameDetailFavoriteConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.downloadButton.postDelayed(activity.waitingToast, 500);
        GameBoxApi.instance.setFavoriteGame(activity.beanGame.getClassid(), activity.beanGame.getId(),
                activity.beanGame.isFavorite(), activity.activity, new GameDetailFavoriteCallback(activity));
    }
}
