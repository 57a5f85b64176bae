/*
 * Opens the gold coin page in the web view screen from the my-self fragment, with a menu action
 * that leads to the coin detail page. It uses the fragment's own checkLogin method.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;

import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class SelfCoinDetailClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfCoinDetailClickListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A false result from the fragment's login check ends the click here, and no page is
        // opened.
        if (!fragment.checkLogin(true)) {
            return;
        }

        WebViewActivity.start(fragment.activity, SettingsStore.INSTANCE.getGoldUrl(), new WebViewActivity.ActionMenuItem("金币明细", AppUtils.getGoldCoinDetailUrl()), true);
    }
}
