/*
 * Sets the recommend fragment's first-coupon float image from a server reply that says whether the
 * coupon was already received.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.ApiCallback;
import app.net.AppUtils;

public class RecommendCouponCallback extends ApiCallback {
           public final MainHomeRecommendFragment fragment;

           public RecommendCouponCallback(MainHomeRecommendFragment fragment) {
              this.fragment = fragment;
           }

           @Override
           public void onSuccess(Object o) {
              JBeanCouponFisrtReceive bean = (JBeanCouponFisrtReceive) o;
              boolean isReceive = bean.getData().isIsReceive();
              // The update is skipped when the image is not bound. Otherwise the image is hidden
              // on a CPS channel or once received; for example, a non-CPS channel with isReceive
              // false shows it.
              if (fragment.ivFirstReceiveCoupon != null) {
                 if (AppUtils.isCpsChannel(fragment.activity) || isReceive) {
                    fragment.ivFirstReceiveCoupon.setVisibility(View.GONE);
                 } else {
                    fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                 }
              }
           }

           /**
            * A failed request leaves the image unchanged.
            */
           @Override
           public void onFailure(int errCode, String msg) {}
        }
