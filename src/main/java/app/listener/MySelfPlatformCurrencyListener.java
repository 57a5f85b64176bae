/*
 * Event consumer that opens the platform coin page from SettingsStore in WebViewActivity for a
 * logged-in user, then logs the "Platform_currency" analytics event.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import app.session.AnalyticsManager;
import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class MySelfPlatformCurrencyListener implements Consumer<Object> {

    public final MainMySelfFragment fragment;

    public MySelfPlatformCurrencyListener(MainMySelfFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        // When fragment.checkLogin(true) returns false the handler ends here, so neither the page
        // is opened nor the analytics event logged.
        if (!fragment.checkLogin(true)) return;
        String url = SettingsStore.INSTANCE.getPlatCoinUrl();
        // Opens the stored url, passing a fixed title and the detail url as the action menu item.
        WebViewActivity.start(fragment.activity, url, new WebViewActivity.ActionMenuItem("平台币明细", AppUtils.getPlatCoinDetailUrl()), true);
        AnalyticsManager.instance.onEvent(fragment.activity, "Platform_currency");
    }
}
