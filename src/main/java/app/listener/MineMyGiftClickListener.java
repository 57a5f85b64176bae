/*
 * Opens the user's gift list screen from the old mine fragment. This happens only when
 * MainMineOldFragment.checkLogin returns true; otherwise the click ends without starting anything.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineMyGiftClickListener implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public MineMyGiftClickListener(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineOldFragment.checkLogin(fragment, true)) {
            return;
        }
        ActivityUtils.startActivity(fragment.activity, MyGiftTabActivity.class);
    }
}
