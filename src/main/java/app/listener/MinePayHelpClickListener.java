/*
 * Opens the payment help page through AppUtils from the mine fragment's activity. This happens
 * only when MainMineFragment.checkLogin returns true.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MinePayHelpClickListener implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MinePayHelpClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineFragment.checkLogin(fragment, true)) {
            return;
        }
        AppUtils.openPayHelp(fragment.activity);
    }
}
