/*
 * Receives event-bus values for the all-coupons screen and casts each one to RxBusBaseMessage, so
 * a value of any other type throws ClassCastException.
 */
package app.coupon.all;

import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.coupon.all.AllCouponActivity;

import io.reactivex.functions.Consumer;

public class AllCouponRxBusConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        RxBusBaseMessage message = (RxBusBaseMessage) o;
    }

    public AllCouponRxBusConsumer(AllCouponActivity activity) {}
}
