/*
 * Binds the eleven views of a CouponAllAdapter.CouponAllHolder to its fields by id, then later
 * releases them. Each lookup casts the view to the field's type and throws when the id is absent
 * or the type differs, so item_coupon_common must keep all eleven ids with matching widget types.
 * unbind can run once per instance, and later calls throw.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class CouponAllAdapter$CouponAllHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks this binding as already cleared.
   */
  public CouponAllAdapter.CouponAllHolder target;

  public CouponAllAdapter$CouponAllHolder_ViewBinding(CouponAllAdapter.CouponAllHolder target,
      View source) {
    this.target = target;

    target.llSvipLayout = Utils.findRequiredViewAsType(source, R.id.llSvipLayout, "field 'llSvipLayout'", LinearLayout.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.ivCouponUsed = Utils.findRequiredViewAsType(source, R.id.ivCouponUsed, "field 'ivCouponUsed'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", RadiusTextView.class);
    target.rlCouponLayout = Utils.findRequiredViewAsType(source, R.id.rlCouponLayout, "field 'rlCouponLayout'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAllAdapter.CouponAllHolder target = this.target;
    // Checks target before clearing it, so a second unbind fails with an exception instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference; afterwards the holder's fields are null, so binding an item to it
    // again would fail.
    target.llSvipLayout = null;
    target.ivSvip = null;
    target.ivCouponUsed = null;
    target.tvMoney = null;
    target.tvYuan = null;
    target.tvTitle = null;
    target.tvReachMoney = null;
    target.tvPeriod = null;
    target.btnAction = null;
    target.rlCouponLayout = null;
    target.tvRemark = null;
  }
}
