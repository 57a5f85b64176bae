/*
 * Opens the message center from the old mine fragment. This happens only when
 * MainMineOldFragment.checkLogin returns true; a false result ends the click without starting any
 * screen.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineMessageClickListener implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public MineMessageClickListener(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineOldFragment.checkLogin(fragment, true)) {
            return;
        }
        ActivityUtils.startActivity(fragment.activity, MessageCenterActivity.class);
    }
}
