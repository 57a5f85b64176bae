/*
 * Binds layoutContainer to its field, failing through findRequiredViewAsType when the layout lacks
 * it, and nulls the field on unbind; after that CouponGameActivity.loadCouponGames sees null and
 * returns without a request.
 */
package com.a3733.gamebox.ui.coupon.game;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CouponGameActivity_ViewBinding implements Unbinder {
  public CouponGameActivity target;

  public CouponGameActivity_ViewBinding(CouponGameActivity target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponGameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
