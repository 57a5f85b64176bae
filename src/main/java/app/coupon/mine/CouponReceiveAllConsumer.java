/*
 * Rx consumer bound to one coupon list screen, which it passes to the static receiveAllCoupons
 * handler on every event.
 */
package app.coupon.mine;

import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;

import io.reactivex.functions.Consumer;

public class CouponReceiveAllConsumer implements Consumer<Object> {
    /**
     * The screen the handler acts on, fixed at construction.
     */
    public final CouponListActivity activity;
    public CouponReceiveAllConsumer(CouponListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object o) throws Exception {
        // Each event calls takeCoupon; the emitted value itself is ignored.
        CouponListActivity.receiveAllCoupons(activity);
    }
}
