/*
 * Opens the platform coin page in the web view screen for a user who passes
 * MainMineFragment.checkLogin. The page gets an extra menu action that leads to the platform coin
 * detail page.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;

import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class MinePlatformCoinClickListener implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MinePlatformCoinClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {

        if (!MainMineFragment.checkLogin(fragment, true)) {
            return;
        }

        // The URL is read from the settings store on every click, so a changed setting takes
        // effect without rebuilding the listener.
        String url = SettingsStore.INSTANCE.getPlatCoinUrl();

        WebViewActivity.start(fragment.activity, url, new WebViewActivity.ActionMenuItem("平台币明细", AppUtils.getPlatCoinDetailUrl()), true);
    }
}
