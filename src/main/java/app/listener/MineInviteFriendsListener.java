package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;

import lib.base.android.util.ActivityStarter;

import io.reactivex.functions.Consumer;

public class MineInviteFriendsListener implements Consumer<Object> {

    public final MainMineFragment fragment;

    public MineInviteFriendsListener(MainMineFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        // Opens the invite screen only after the login check passes; the emitted value is ignored.
        if (!MainMineFragment.checkLogin(fragment, true)) return;
        ActivityStarter.startActivity(fragment.activity, InviteFriendsActivity.class);
    }
}
