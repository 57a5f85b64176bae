/*
 * Opens the SVIP recharge flow through AppUtils from the mine fragment's activity. This happens
 * only when MainMineFragment.checkLogin returns true; otherwise the click ends.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MineRechargeClickListener implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MineRechargeClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {

        if (!MainMineFragment.checkLogin(fragment, true)) {
            return;
        }

        AppUtils.openRechargeSvip(fragment.activity);
    }
}
