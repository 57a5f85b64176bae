/*
 * Click consumer for the mine tab's debug entry. Each emitted click starts the debug activity, and
 * the emitted value itself is not read.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.etc.DebugActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class MineDebugClickListener implements Consumer<Object> {
    /**
     * Kept only so its activity can serve as the launch context.
     */
    public final MineTabFragment fragment;

    public MineDebugClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the debug screen without any login check, from the fragment's activity.
     */
    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, DebugActivity.class);
    }
}
