/*
 * Requests share info for the loaded game through GameBoxApi, passing "1" and the game id, with
 * ShareInfoCallback handling the reply. Nothing happens when no game is loaded.
 */
package app.game.detail;

import android.text.TextUtils;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.net.GameBoxApi;
import io.reactivex.functions.Consumer;

public class GameDetailShareConsumer implements Consumer<Object> {
    private final GameDetailActivity activity;

    public GameDetailShareConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.beanGame != null) {
            String shareUrl = activity.beanGame.getShareUrl();
            // The share URL is not sent; it only gates the request, so games without one never
            // query share info.
            if (!TextUtils.isEmpty(shareUrl)) {
                GameBoxApi.instance.getShareInfo(activity.activity, "1",
                        activity.beanGame.getId(), new ShareInfoCallback(activity));
            }
        }
    }
}
