/*
 * Opens game 1001's coupon list from the my-coupons screen, taps "take all", and waits until both
 * rows show as taken. It then reloads the first tab of my coupons, which must now list the same
 * two coupons, so both screens reflect the same server state.
 */
package com.a3733.gamebox.ui.coupon.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.JBeanAllCoupon;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** G7: a game's coupons come from the stand-in; "take all" takes them, and they show as taken and in my coupons. */
public class CouponListActivityTest extends AppTestBase {

    @Test
    public void takesAllCouponsOfGame() throws Exception {
        loginAs("tester", "test123");
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        CouponListActivity.start(mine, "1001");
        CouponListActivity page = Robolectric.buildActivity(CouponListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // Two is the number of coupons the backend holds for game 1001.
        waitFor(() -> page.adapter.getItems().size() == 2);

        tap(page.tvAllReceive);
        waitFor(() -> "领取成功，请前往'我的-代金券'查看~".equals(ShadowToast.getTextOfLatestToast()));
        // The rows change after the answer comes back, so the first is polled and the second
        // checked once it has changed.
        waitFor(() -> ((JBeanAllCoupon.DataBean.BeanAllCoupon) page.adapter.getItems().get(0)).isTakeStatus());
        assertTrue(((JBeanAllCoupon.DataBean.BeanAllCoupon) page.adapter.getItems().get(1)).isTakeStatus());

        CouponFragment usable = (CouponFragment) mine.pagerAdapter.getItem(0);
        // The fragment loaded before the coupons were taken, so onRefresh is called to fetch the
        // list again.
        usable.onRefresh();
        waitFor(() -> usable.adapter.getItems().size() == 2);
    }
}
