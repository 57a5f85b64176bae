/*
 * After the login check, opens a web page at SettingsStore's gold URL. The page gets a menu action
 * that leads to AppUtils.getGoldCoinDetailUrl().
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class CoinDetailListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public CoinDetailListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        // The ActionMenuItem pairs its label with the detail URL. The final true is passed to
        // WebViewActivity.start unchanged.
        WebViewActivity.start(fragment.activity, SettingsStore.INSTANCE.getGoldUrl(), new WebViewActivity.ActionMenuItem("金币明细", AppUtils.getGoldCoinDetailUrl()), true);
    }
}
