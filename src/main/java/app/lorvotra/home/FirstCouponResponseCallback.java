/*
 * Handles the reply to the first-coupon request. Success and failure both dismiss the loading
 * indicator opened by the click handler. A coupon opens the coupon dialog; anything else restores
 * the float image.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class FirstCouponResponseCallback extends ApiCallback {
   public final MainHomePageFragment fragment;

   public FirstCouponResponseCallback(MainHomePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object o) {
      JBeanFirstCoupon firstCoupon = (JBeanFirstCoupon) o;
      ViewUtils. dismissLoading();
      JBeanFirstCoupon.DataBean data = firstCoupon.getData();
      // A null data block means no coupon came back, so the float image that was hidden on click
      // is shown again instead of a dialog.
      if (data != null) {
         fragment.showFirstReceiveCouponDialog(data.getCoupon());
      } else {
         fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void onFailure(int code, String msg) {
      // A failed request also restores the image, so the user can tap it and try again.
      fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
      ViewUtils. dismissLoading();
   }
}
