package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MainMineSvipConsumer implements Consumer<Object> {
    private final MainMineFragment fragment;

    public MainMineSvipConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // This follows the same rule as MainMineOldSvipConsumer: recharge opens only when
        // checkLogin returns true.
        if (!MainMineFragment.checkLogin(fragment, true)) return;

        AppUtils.openRechargeSvip(fragment.activity);
    }
}
