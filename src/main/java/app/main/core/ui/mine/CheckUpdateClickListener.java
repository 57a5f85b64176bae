package app.main.core.ui.mine;

import app.session.UpdateChecker;

import com.a3733.gamebox.zyb.mine.MineZybTabFragment;

import io.reactivex.functions.Consumer;

/**
 * Checks for a new app version, telling the user the outcome.
 */
public class CheckUpdateClickListener implements Consumer<Object> {

    public final MineZybTabFragment fragment;

    public CheckUpdateClickListener(MineZybTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        new UpdateChecker(fragment.activity).checkUpdateManually();
    }
}
