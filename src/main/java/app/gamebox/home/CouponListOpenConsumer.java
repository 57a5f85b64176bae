/*
 * Click consumer that opens the coupon list for one game. The game id passed to
 * CouponListActivity.start is read when the click arrives, not when the consumer is built.
 */
package app.gamebox.home;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;

import io.reactivex.functions.Consumer;

public final class CouponListOpenConsumer implements Consumer<Object> {

    public final BasicActivity ctx;
    public final BeanGame game;

    public CouponListOpenConsumer(BasicActivity ctx, BeanGame game) {
        this.ctx = ctx;
        this.game = game;
    }

    @Override
    public void accept(Object o) throws Exception {
        CouponListActivity.start(ctx, game.getId());
    }
}
