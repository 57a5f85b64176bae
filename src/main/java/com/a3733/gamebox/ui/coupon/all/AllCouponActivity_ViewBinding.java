/*
 * Binds the ivTopBg image view to its field, failing through findRequiredViewAsType when the
 * layout lacks it, and nulls the field on unbind.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AllCouponActivity_ViewBinding implements Unbinder {
  public AllCouponActivity target;

  public AllCouponActivity_ViewBinding(AllCouponActivity target, View source) {
    this.target = target;

    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllCouponActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBg = null;
  }
}
