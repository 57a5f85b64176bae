/*
 * Opens the coupon screen through MyCouponActivity.start, passing true, from the my-self fragment.
 * This happens only after the fragment's checkLogin(true) returns true.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;

import io.reactivex.functions.Consumer;

public class SelfCouponClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfCouponClickListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!fragment.checkLogin(true)) {
            return;
        }
        MyCouponActivity.start(fragment.activity, true);
    }
}
