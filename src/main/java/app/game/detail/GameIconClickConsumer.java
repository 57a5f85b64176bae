/*
 * Opens the game's title picture full screen from its icon, but only when the picture URL is
 * non-empty and a user is logged in.
 */
package app.game.detail;

import android.text.TextUtils;

import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.session.AccountManager;

import io.reactivex.functions.Consumer;

public class GameIconClickConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameIconClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        String url = activity.beanGame.getTitlepic();
        // An empty or null URL, or a logged-out user, makes the click do nothing.
        if (!TextUtils.isEmpty(url) && AccountManager.instance.isLoggedIn()) {
            ImageViewerActivity.start(activity.activity, activity.ivGameIcon, url);
        }
    }
}
