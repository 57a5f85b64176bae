/*
 * Reloads the coupon game list on its activity when a message with the claim-success code arrives
 * on the bus. A value that is not an RxBusBaseMessage throws ClassCastException on the cast.
 */
package app.coupon.game;

import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxCodeConstants;
import com.a3733.gamebox.ui.coupon.game.CouponGameActivity;

import io.reactivex.functions.Consumer;

public class CouponGameRefreshConsumer implements Consumer {
    public final CouponGameActivity activity;
    @Override
    public void accept(Object o) throws Exception {
        RxBusBaseMessage message = (RxBusBaseMessage) o;
        // COUPON_GET_SUCCESS is the message CouponReceiveCallback posts after a successful claim; all
        // other codes are ignored.
        if (message.getCode() == RxCodeConstants.COUPON_GET_SUCCESS) {
            activity.loadCouponGames();
        }
    }
    public CouponGameRefreshConsumer(CouponGameActivity activity) {
        this.activity = activity;
    }
}
