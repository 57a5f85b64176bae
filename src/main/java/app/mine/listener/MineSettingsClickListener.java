/*
 * Click consumer for the mine tab's settings entry. Each emitted click starts the settings
 * activity, and the emitted value is ignored.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class MineSettingsClickListener implements Consumer<Object> {
    /**
     * Kept only to reach its activity as the launch context.
     */
    public final MineTabFragment fragment;

    public MineSettingsClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens settings with no login check, from the fragment's activity.
     */
    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, SettingsActivity.class);
    }
}
