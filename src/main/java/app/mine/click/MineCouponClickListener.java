/*
 * Handles a click on the coupon entry of the mine fragment: when the fragment's login check
 * passes, it starts the coupon list activity from the fragment's activity. Otherwise the click
 * does nothing.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MineCouponClickListener implements Consumer<Object> {
    public final MainMineSjwFragment mineFragment;

    public MineCouponClickListener(MainMineSjwFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void accept(Object object) throws Exception {
        if (!MainMineSjwFragment.checkLogin(mineFragment, true))
            return;

        ActivityUtils.startActivity(mineFragment.activity, MyCouponActivity.class);
    }
}
