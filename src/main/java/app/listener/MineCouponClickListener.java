/*
 * Opens the user's coupon screen from the mine fragment. This happens only when
 * MainMineFragment.checkLogin returns true; a false result ends the click with no screen started.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineCouponClickListener implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MineCouponClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineFragment.checkLogin(fragment, true)) {
            return;
        }
        ActivityUtils.startActivity(fragment.activity, MyCouponActivity.class);
    }
}
