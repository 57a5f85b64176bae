/*
 * An RxJava Consumer that ignores the emitted item and builds a fresh UpdateChecker on the
 * MineTabFragment's activity for every emission.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;

import app.session.UpdateChecker;
import io.reactivex.functions.Consumer;

public class MineUpdateCheckClickListener implements Consumer<Object> {
    public final MineTabFragment fragment;

    public MineUpdateCheckClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts a manual update check with the fragment's activity.
     */
    @Override
    public void accept(Object o) throws Exception {
        // A new UpdateChecker is made on each emission, so no state carries over between checks.
        new UpdateChecker(fragment.activity)
                .checkUpdateManually();
    }
}
