/*
 * Each accept call builds a new UpdateChecker on the fragment's host activity and runs a manual
 * update check.
 */
package app.mine.click;

import com.a3733.gamebox.ui.BaseFragment;

import app.session.UpdateChecker;

import io.reactivex.functions.Consumer;

public class UpdateCheckListener implements Consumer<Object> {

    private final BaseFragment fragment;

    public UpdateCheckListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        new UpdateChecker(fragment.activity).checkUpdateManually();
    }
}
