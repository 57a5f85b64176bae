/*
 * Hands the old mine fragment's activity to AppUtils.openRechargeSvip, but only after
 * MainMineOldFragment.checkLogin(fragment, true) returns true.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;

import io.reactivex.functions.Consumer;

import app.net.AppUtils;

public class MainMineOldSvipConsumer implements Consumer<Object> {
    private final MainMineOldFragment fragment;

    public MainMineOldSvipConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // On a failed check, the recharge flow is not opened.
        if (!MainMineOldFragment.checkLogin(fragment, true)) return;

        AppUtils.openRechargeSvip(fragment.activity);
    }
}
