/*
 * Connects the coupon footer holder's llCouponMore container to its view in the inflated row and
 * nulls it on unbind; target is cleared first, so a second unbind throws IllegalStateException
 * instead of clearing again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameGiftAdapter$FooterHolder_ViewBinding implements Unbinder {
  public GameGiftAdapter.FooterHolder target;

  public GameGiftAdapter$FooterHolder_ViewBinding(GameGiftAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.llCouponMore = Utils.findRequiredViewAsType(source, R.id.llCouponMore, "field 'llCouponMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameGiftAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCouponMore = null;
  }
}
