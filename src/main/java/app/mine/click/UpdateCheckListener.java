package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;

import app.session.UpdateChecker;

import io.reactivex.functions.Consumer;

/**
 * Starts a user-requested update check with no login check.
 */
public class UpdateCheckListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public UpdateCheckListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        new UpdateChecker(fragment.activity).checkUpdateManually();
    }
}
