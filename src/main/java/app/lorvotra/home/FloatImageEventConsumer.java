/*
 * Reacts to string events that show or hide the home page's floating images. Certification, first
 * coupon, user regression and the SVIP button each have one show and one hide event. Any other
 * string matches no branch and is ignored.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.net.AppUtils;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class FloatImageEventConsumer implements Consumer {
   public final MainHomePageFragment fragment;

   public FloatImageEventConsumer(MainHomePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(@NonNull Object object) throws Exception {
      // The event must be a String. Any other object fails this cast and accept throws
      // ClassCastException.
      String event = (String) object;
      if ("float_image_certification_show".equals(event)) {
         // Each branch returns early when its view is null, so an event that arrives before the
         // views are bound does nothing.
         if (fragment.ivLimitWelfareCertification == null) return;
         fragment.ivLimitWelfareCertification.setVisibility(View.VISIBLE);
      } else if ("float_image_certification_hide".equals(event)) {
         if (fragment.ivLimitWelfareCertification == null) return;
         fragment.ivLimitWelfareCertification.setVisibility(View.GONE);
      } else if ("float_image_first_coupon_show".equals(event)) {
         // The first coupon image is shown only outside the CPS channel, the same rule the
         // visibility callbacks use. The hide event has no such check.
         if (!AppUtils.isCpsChannel(fragment.activity)) {
            if (fragment.ivFirstReceiveCoupon == null) return;
            fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
         }
      } else if ("float_image_first_coupon_hide".equals(event)) {
         if (fragment.ivFirstReceiveCoupon == null) return;
         fragment.ivFirstReceiveCoupon.setVisibility(View.GONE);
      } else if ("float_image_user_regression_show".equals(event)) {
         if (fragment.ivUserRegression == null) return;
         fragment.ivUserRegression.setVisibility(View.VISIBLE);
      } else if ("float_image_user_regression_hide".equals(event)) {
         if (fragment.ivUserRegression == null) return;
         fragment.ivUserRegression.setVisibility(View.GONE);
      } else if ("float_image_svip_show".equals(event)) {
         if (fragment.ivSvipBtn == null) return;
         fragment.ivSvipBtn.setVisibility(View.VISIBLE);
      } else if ("float_image_svip_hide".equals(event)) {
         if (fragment.ivSvipBtn == null) return;
         fragment.ivSvipBtn.setVisibility(View.GONE);
      }

   }
}
