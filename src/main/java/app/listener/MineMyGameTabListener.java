/*
 * Event consumer that opens MyGameTabActivity from the mine fragment's activity, gated by
 * MainMineFragment.checkLogin. A false result from that check ends the handler before navigation.
 */
package app.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.user.MyGameTabActivity;


import io.reactivex.functions.Consumer;

public class MineMyGameTabListener implements Consumer<Object> {

    public final MainMineFragment fragment;

    public MineMyGameTabListener(MainMineFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineFragment.checkLogin(fragment, true)) return;
        ActivityUtils.startActivity(fragment.activity, MyGameTabActivity.class);
    }
}
