/*
 * Binds the twelve views of a CouponAdapter.Holder to its public fields, then later releases them.
 * The constructor looks up each view by id in the inflated row and casts it to the field's type,
 * so the row layout must contain all twelve ids with matching widget types. unbind can run once
 * per instance, after the constructor.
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

public class CouponAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a second unbind call is detected.
   */
  public CouponAdapter.Holder target;

  public CouponAdapter$Holder_ViewBinding(CouponAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is absent from
    // source or the view has another type, so a layout change that drops or retypes one of these
    // views breaks row creation here.
    target.llSvipLayout = Utils.findRequiredViewAsType(source, R.id.llSvipLayout, "field 'llSvipLayout'", LinearLayout.class);
    target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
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
    CouponAdapter.Holder target = this.target;
    // A second unbind throws here; the first call nulls this.target before it touches the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views; any later bind on
    // this holder would then hit null fields.
    target.llSvipLayout = null;
    target.ivFirstReceiveCoupon = null;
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
