/*
 * Click handler that asks the server for the first coupon. It hides the coupon float image, shows
 * a blocking loading indicator and starts the request, whose reply goes to
 * FirstCouponResponseCallback.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.net.GameBoxApi;
import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

public class FirstCouponClickConsumer implements Consumer<Object> {
   public final MainHomePageFragment fragment;

   public FirstCouponClickConsumer(MainHomePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) throws Exception {
      // The image is hidden first so it cannot be tapped again while the request runs. The
      // callback shows it again when no coupon comes back.
      fragment.ivFirstReceiveCoupon.setVisibility(View.GONE);
      ViewUtils. showLoading(fragment.activity, "请稍等……");
      GameBoxApi.instance.getFirstCoupon(fragment.activity, new FirstCouponResponseCallback(fragment));
   }
}
