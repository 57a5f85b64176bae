/*
 * Second click handler that opens the profile screen from the old mine fragment. Its login gate is
 * the same as the other profile handler's.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineOldProfileConsumer implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public MineOldProfileConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The profile screen starts only when checkLogin(fragment, true) returns true; a false
        // result ends the handler here.
        if (!MainMineOldFragment.checkLogin(this.fragment, true)) {
            return;
        }
        ActivityUtils.startActivity(this.fragment.activity, MyProfileActivity.class);
    }
}
