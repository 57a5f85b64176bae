/*
 * Opens ClockInActivity, but only after the fragment's static login check passes.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.user.ClockInActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class ClockInListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public ClockInListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // checkLogin is given the fragment and true. If it returns false, accept returns and no
        // activity is started.
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        ActivityUtils.startActivity(fragment.activity, ClockInActivity.class);
    }
}
