/*
 * Handles a click on the balance entry of the mine fragment: once the login check passes, it opens
 * the platform-coin URL from the settings store in a web view, with an extra menu action linking
 * to the coin detail page.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class MineBalanceClickListener implements Consumer<Object> {
    public final MainMineSjwFragment mineFragment;

    public MineBalanceClickListener(MainMineSjwFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void accept(Object object) throws Exception {
        // With true passed, a failed check ends the click here and nothing is opened.
        if (!MainMineSjwFragment.checkLogin(mineFragment, true))
            return;

        String url = SettingsStore.INSTANCE.getPlatCoinUrl();
        WebViewActivity.start(mineFragment.activity,
                url,
                new WebViewActivity.ActionMenuItem("平台币明细", AppUtils.getPlatCoinDetailUrl()),
                true);
    }
}
