/*
 * Opens the platform-coin page in a web view after a login check. The page gets a "平台币明细" menu
 * action pointing at the coin detail URL.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.session.SettingsStore;
import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class CoinDetailClickConsumer implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public CoinDetailClickConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Stops here when the fragment's login check fails, passing true to the check.
        if (!MainMineOldFragment.checkLogin(fragment, true)) return;
        String url = SettingsStore.INSTANCE.getPlatCoinUrl();
        WebViewActivity.start(fragment.activity, url,
                new WebViewActivity.ActionMenuItem("平台币明细", AppUtils.getPlatCoinDetailUrl()),
                true);
    }
}
