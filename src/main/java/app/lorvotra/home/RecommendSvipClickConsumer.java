package app.lorvotra.home;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.AppUtils;
import app.session.AccountManager;

import io.reactivex.functions.Consumer;

/**
 * Handles the SVIP button on the recommend page. A logged-out user goes to the login screen
 * started for a result; a logged-in user goes straight to the SVIP recharge flow through AppUtils.
 */
public class RecommendSvipClickConsumer implements Consumer<Object> {
    public final MainHomeRecommendFragment fragment;

    public RecommendSvipClickConsumer(MainHomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(fragment.activity);
        } else {
            AppUtils.openRechargeSvip(fragment.activity);
        }
    }
}
