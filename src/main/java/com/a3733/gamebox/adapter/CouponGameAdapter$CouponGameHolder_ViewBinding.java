/*
 * Looks up a game row holder's views by id and later releases them. The constructor stores the
 * holder and sets eight of its fields. It also requires ivIconTag, and any missing id or wrong
 * view type makes a lookup fail. unbind sets those eight fields to null and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CouponGameAdapter$CouponGameHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; setting it to null marks the bindings as cleared.
   */
  public CouponGameAdapter.CouponGameHolder target;

  public CouponGameAdapter$CouponGameHolder_ViewBinding(CouponGameAdapter.CouponGameHolder target,
      View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // required in the layout, but the holder keeps no field for it
    ImageView ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    // The lookups run in layout order; a failure at any one stops the constructor and leaves the
    // fields after it unset.
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponTotal = Utils.findRequiredViewAsType(source, R.id.tvCouponTotal, "field 'tvCouponTotal'", TextView.class);
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tvGetCoupon, "field 'tvGetCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponGameAdapter.CouponGameHolder target = this.target;
    // A repeat call finds target null and throws IllegalStateException instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvCouponMoney = null;
    target.tvCouponTotal = null;
    target.tvGetCoupon = null;
  }
}
