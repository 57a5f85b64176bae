/*
 * Opens the gold URL in WebViewActivity with a "金币明细" menu action, after
 * MainMineOldFragment.checkLogin passes. It is the same launch as MainGoldBillConsumer, but it
 * writes no show_make_gold flag.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class MainMineOldGoldBillConsumer implements Consumer<Object> {
    private final MainMineOldFragment fragment;

    public MainMineOldGoldBillConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // When the check fails, nothing is launched.
        if (!MainMineOldFragment.checkLogin(fragment, true)) return;

        WebViewActivity.start(
                fragment.activity,
                SettingsStore.INSTANCE.getGoldUrl(),
                new WebViewActivity.ActionMenuItem("金币明细", AppUtils.getGoldCoinDetailUrl()), true);
    }
}
