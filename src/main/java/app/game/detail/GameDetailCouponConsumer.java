/*
 * Rx consumer that opens the game's coupon list through the activity's static helper on each
 * event, ignoring the emitted value.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameDetailCouponConsumer implements Consumer<Object> {

    public final GameDetailActivity activity;

    public GameDetailCouponConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.openCouponList(activity);
    }

}
