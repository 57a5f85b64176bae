/*
 * Starts MyProfileActivity from the fragment's host activity, but only after
 * MainMineSjwFragment.checkLogin(fragment, true) passes.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MyProfileEditListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public MyProfileEditListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // If the check returns false, accept returns without starting anything.
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
