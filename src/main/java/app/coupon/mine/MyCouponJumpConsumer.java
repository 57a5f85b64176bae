/*
 * Opens AllCouponActivity from the my-coupon screen each time any value is emitted, using the
 * activity's activity field as the starting context; the value itself is never read.
 */
package app.coupon.mine;

import com.a3733.gamebox.ui.coupon.all.AllCouponActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MyCouponJumpConsumer implements Consumer<Object> {
    public final MyCouponActivity activity;

    public MyCouponJumpConsumer(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, AllCouponActivity.class);
    }
}
