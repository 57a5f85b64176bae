/*
 * Opens MyProfileActivity after the login check. The listener holds a plain BaseFragment, so any
 * BaseFragment can use it.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MyProfileListener implements Consumer<Object> {

    private final BaseFragment fragment;

    public MyProfileListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The static check on MainMineSjwFragment accepts the BaseFragment as-is. If it returns
        // false, nothing opens.
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
