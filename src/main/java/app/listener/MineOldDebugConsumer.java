/*
 * Click handler on the old mine fragment that opens the debug activity from the fragment's
 * activity, with no login check.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.DebugActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineOldDebugConsumer implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public MineOldDebugConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, DebugActivity.class);
    }
}
