/*
 * Passes the coupon list screen's activity field to AppUtils.openWeekMonthCard each time a value
 * is emitted; the value itself is never read.
 */
package app.coupon.mine;

import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class WeekMonthCardConsumer implements Consumer<Object> {
    public final CouponListActivity activity;

    public WeekMonthCardConsumer(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.openWeekMonthCard(activity.activity);
    }
}
