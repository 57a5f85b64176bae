/*
 * Event consumer for the mine page's gift entry that opens MyGiftTabActivity from the fragment's
 * activity. It calls MainMineFragment.checkLogin first, and when that returns false nothing is
 * started.
 */
package app.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;


import io.reactivex.functions.Consumer;

public class MineGiftTabListener implements Consumer<Object> {

    public final MainMineFragment fragment;

    public MineGiftTabListener(MainMineFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineFragment.checkLogin(fragment, true)) return;
        ActivityUtils.startActivity(fragment.activity, MyGiftTabActivity.class);
    }
}
