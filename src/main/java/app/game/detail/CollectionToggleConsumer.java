/*
 * Handles a tap on the collection control of the more-details screen. It first queues the
 * activity's loading-toast runnable to run 500 ms later on the collection icon. It then sends the
 * game's class id, id and current favorite flag to the favorite API, with the reply going to a
 * GameDetailMoreCallback for the same activity.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailMoreActivity;

import app.net.GameBoxApi;
import io.reactivex.functions.Consumer;

public class CollectionToggleConsumer implements Consumer<Object> {

    private final GameDetailMoreActivity activity;

    public CollectionToggleConsumer(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.ivCollection.postDelayed(activity.loadingToastRunnable, 500);
        GameBoxApi.instance.setFavoriteGame(activity.game.getClassid(),
                activity.game.getId(), activity.game.isFavorite(),
                activity.activity, new GameDetailMoreCallback(activity));
    }
}
