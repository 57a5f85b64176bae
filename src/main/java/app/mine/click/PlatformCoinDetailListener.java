/*
 * After the login check, opens SettingsStore's platform-coin URL in WebViewActivity. The page gets
 * a menu action that leads to AppUtils.getPlatCoinDetailUrl().
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class PlatformCoinDetailListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public PlatformCoinDetailListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        // The URL is read when accept runs, not at construction, so it reflects whatever
        // SettingsStore holds at that moment.
        String url = SettingsStore.INSTANCE.getPlatCoinUrl();
        WebViewActivity.start(fragment.activity, url, new WebViewActivity.ActionMenuItem("平台币明细", AppUtils.getPlatCoinDetailUrl()), true);
    }
}
