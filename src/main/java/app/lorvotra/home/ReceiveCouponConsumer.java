/*
 * Hides the first-coupon image, shows loading and requests the first coupon. The reply goes to a
 * MainHomeFirstCouponCallback for the same fragment.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.GameBoxApi;
import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

public class ReceiveCouponConsumer implements Consumer<Object> {
    public final MainHomeRecommendFragment fragment;

    public ReceiveCouponConsumer(MainHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The image is hidden before the request is sent, so it is gone even if the request fails.
        if (fragment.ivFirstReceiveCoupon != null) {
            fragment.ivFirstReceiveCoupon.setVisibility(View.GONE);
        }
        ViewUtils.showLoading(fragment.activity, "请稍等……");
        GameBoxApi.instance.getFirstCoupon(fragment.activity, new MainHomeFirstCouponCallback(fragment));
    }
}
