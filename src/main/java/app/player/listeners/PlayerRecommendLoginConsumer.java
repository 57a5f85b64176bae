/*
 * Gates the recommend action on login: a signed-out user gets a toast and the login screen, while
 * a signed-in user triggers the draft lookup on the activity.
 */
package app.player.listeners;

import app.session.AccountManager;
import app.util.ToastUtil;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;

import io.reactivex.functions.Consumer;

public class PlayerRecommendLoginConsumer implements Consumer<Object> {
    public final PlayerRecommendActivity activity;

    public PlayerRecommendLoginConsumer(PlayerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!AccountManager.instance.isLoggedIn()) {
            ToastUtil.showToast(activity.activity, "请登录");
            LoginActivity.startForResult(activity.activity);
            // Returning here keeps the draft request from running without a session.
            return;
        }
        PlayerRecommendActivity.getRecommendDraft(activity);
    }
}
