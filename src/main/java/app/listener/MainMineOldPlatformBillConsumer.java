/*
 * Opens the platform coin URL from SettingsStore in WebViewActivity, after
 * MainMineOldFragment.checkLogin passes. The page gets a "平台币明细" menu action that points at the
 * platform coin detail URL.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class MainMineOldPlatformBillConsumer implements Consumer<Object> {
    private final MainMineOldFragment fragment;

    public MainMineOldPlatformBillConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // When the check fails, neither the URL nor the detail URL is read.
        if (!MainMineOldFragment.checkLogin(fragment, true)) return;

        // The URL is read at each click, so a changed setting applies to the next click.
        String platCoinUrl = SettingsStore.INSTANCE.getPlatCoinUrl();
        WebViewActivity.start(
                fragment.activity,
                platCoinUrl,
                new WebViewActivity.ActionMenuItem("平台币明细", AppUtils.getPlatCoinDetailUrl()), true);
    }
}
