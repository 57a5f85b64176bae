/*
 * Starts the favorite request on the server-detail screen, sending the game's class ID, ID and
 * current favorite flag, with CollectionCallback handling the reply.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailServerActivity;

import app.net.GameBoxApi;

import io.reactivex.functions.Consumer;

public class ServerFavoriteConsumer implements Consumer<Object> {
    public final GameDetailServerActivity activity;

    public ServerFavoriteConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Schedules the wait tip on the download button's handler 500 ms ahead, before the request
        // is sent.
        activity.downloadButton.postDelayed(activity.waitTipTask, 500L);
        GameBoxApi.instance.setFavoriteGame(activity.game.getClassid(), activity.game.getId(),
                activity.game.isFavorite(), activity.activity, new CollectionCallback(activity));
    }
}
