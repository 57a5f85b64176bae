/*
 * Closes the coupon list activity each time any value is emitted; the value itself is never read.
 */
package app.coupon.mine;

import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;

import io.reactivex.functions.Consumer;

public class CouponListFinishConsumer implements Consumer<Object> {
    public final CouponListActivity activity;

    public CouponListFinishConsumer(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.finish();
    }
}
