/*
 * Opens the game's H5 page full screen from the detail activity. Nothing happens without an H5
 * URL, and a logged-out user is sent to login for a result instead. Once logged in, the web view
 * opens only when the index config's dlConfig is 0.
 */
package app.game.detail;

import android.text.TextUtils;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

import app.session.AccountManager;
import app.session.IndexConfigStore;

public class H5ClickConsumer implements Consumer<Object> {

    public final GameDetailActivity activity;

    public H5ClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (TextUtils.isEmpty(activity.beanGame.getH5Url())) {
            return;
        }

        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity.activity);
            return;
        }

        // Any other dlConfig value makes the click do nothing for a logged-in user.
        if (IndexConfigStore.INSTANCE.dlConfig == 0) {
            FullScreenWebViewActivity.start(activity.activity, activity.beanGame.getH5Url(), activity.beanGame.getTitle());
        }
    }

}
