/*
 * Sets the home page's first-coupon float image from a server reply that says whether the coupon
 * was already received.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.net.ApiCallback;
import app.net.AppUtils;

public class FirstCouponVisibilityCallback extends ApiCallback {
           public final MainHomePageFragment fragment;

           public FirstCouponVisibilityCallback(MainHomePageFragment fragment) {
              this.fragment = fragment;
           }

           @Override
           public void onSuccess(Object o) {
              JBeanCouponFisrtReceive bean = (JBeanCouponFisrtReceive) o;
              boolean isReceive = bean.getData().isIsReceive();
              // The image is hidden on a CPS channel or once the coupon is received, and shown
              // otherwise. For example, a non-CPS channel with isReceive false gives VISIBLE.
              if (AppUtils.isCpsChannel(fragment.activity) || isReceive) {
                 fragment.ivFirstReceiveCoupon.setVisibility(View.GONE);
              } else {
                 fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
              }
           }

           /**
            * A failed request leaves the image as it was.
            */
           @Override
           public void onFailure(int errCode, String msg) { 
           }
        }
