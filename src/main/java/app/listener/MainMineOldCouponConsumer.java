/*
 * Opens MyCouponActivity from the old mine fragment, but only after
 * MainMineOldFragment.checkLogin(fragment, true) returns true. On false, the click ends here.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainMineOldCouponConsumer implements Consumer<Object> {
    private final MainMineOldFragment fragment;

    public MainMineOldCouponConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) throws Exception {
        // The true argument is simply passed to checkLogin. What happens on a failed check is
        // decided there.
        if (!MainMineOldFragment.checkLogin(fragment, true)) return ;
        ActivityUtils.startActivity(fragment.activity, MyCouponActivity.class);
    }
}
