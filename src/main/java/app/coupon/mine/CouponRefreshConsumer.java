/*
 * Refreshes the coupon fragment when the string "coupon_refresh" is emitted. Any other string is
 * ignored, and a value that is not a String throws ClassCastException.
 */
package app.coupon.mine;

import com.a3733.gamebox.ui.coupon.mine.CouponFragment;

import io.reactivex.functions.Consumer;

public class CouponRefreshConsumer implements Consumer {
    public final CouponFragment fragment;
    @Override
    public void accept(Object o) throws Exception {
        String match = (String) o;
        if (match.equals("coupon_refresh")) {
            fragment.onRefresh();
        }
    }
    public CouponRefreshConsumer(CouponFragment fragment) {
        this.fragment = fragment;
    }
}
