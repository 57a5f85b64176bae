/*
 * Opens AccountSafeActivity from the mine fragment's activity each time the subscribed click
 * source emits. Unlike most mine-page entries, it makes no login check.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainMineSafeConsumer implements Consumer<Object> {
    /**
     * Read only when a click arrives, so the fragment's activity must already be set by then.
     */
    private final MainMineFragment fragment;

    public MainMineSafeConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ActivityUtils.startActivity(fragment.activity, AccountSafeActivity.class);
    }
}
