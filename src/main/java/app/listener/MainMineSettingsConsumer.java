/*
 * Opens SettingsActivity from the mine fragment's activity each time the subscribed click source
 * emits. It makes no login check, and the emitted value is ignored.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainMineSettingsConsumer implements Consumer<Object> {
    /**
     * Read only when a click arrives, so the fragment's activity must already be set by then.
     */
    private final MainMineFragment fragment;

    public MainMineSettingsConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ActivityUtils.startActivity(fragment.activity, SettingsActivity.class);
    }
}
