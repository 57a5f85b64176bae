/*
 * Event consumer that opens InviteFriendsActivity from the mine fragment's activity.
 * MainMineFragment.checkLogin runs first, and when it returns false the handler returns without
 * starting anything.
 */
package app.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;


import io.reactivex.functions.Consumer;

public class MineInviteFriendsListener implements Consumer<Object> {

    public final MainMineFragment fragment;

    public MineInviteFriendsListener(MainMineFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineFragment.checkLogin(fragment, true)) return;
        ActivityUtils.startActivity(fragment.activity, InviteFriendsActivity.class);
    }
}
