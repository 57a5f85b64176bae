package app.coupon.game;

import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.coupon.game.CouponGameActivity;

import io.reactivex.functions.Consumer;

public class CouponGameRefreshConsumer implements Consumer {
    public final CouponGameActivity activity;
    @Override
    public void accept(Object o) throws Exception {
        RxBusBaseMessage message = (RxBusBaseMessage) o;
        int code = message.getCode();
        // Code 10000 is the message CouponReceiveCallback posts after a successful claim; all
        // other codes are ignored.
        if (code == 10000) {
            CouponGameActivity.reloadCouponGames(activity);
        }
    }
    public CouponGameRefreshConsumer(CouponGameActivity activity) {
        this.activity = activity;
    }
}
