/*
 * Shows a coupon row's views by id and later releases them. The constructor has to run first. It
 * stores the holder and fills all eight of its view fields, and each lookup fails if the layout
 * lacks that id or holds a view of another type. unbind then sets the same eight fields to null,
 * and it works only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class CouponAllNewAdapter$CouponAllHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  public CouponAllNewAdapter.CouponAllHolder target;

  public CouponAllNewAdapter$CouponAllHolder_ViewBinding(CouponAllNewAdapter.CouponAllHolder target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", RadiusTextView.class);
    target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    target.tvSvip = Utils.findRequiredViewAsType(source, R.id.tvSvip, "field 'tvSvip'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so its fields can still be cleared after this.target has
    // been set to null.
    CouponAllNewAdapter.CouponAllHolder target = this.target;
    // A second unbind finds target already null and throws here, so the fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ivGameIcon = null;
    target.tvMoney = null;
    target.tvReachMoney = null;
    target.tvRemark = null;
    target.btnAction = null;
    target.ivFirstReceiveCoupon = null;
    target.tvSvip = null;
  }
}
