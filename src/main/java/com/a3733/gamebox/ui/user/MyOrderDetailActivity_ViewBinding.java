/*
 * Binds MyOrderDetailActivity's view fields to views found by id under a root view, and clears
 * them again. The constructor looks up 25 ids with Utils.findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type; its message names the field. unbind can run only once: it
 * drops the target reference first, so a second call throws IllegalStateException, and then nulls
 * every field the constructor set.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  public MyOrderDetailActivity target;

  /**
   * source is the root view to search, and every id listed below must exist in it, or construction
   * fails at the first missing one.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message, so that a missing view can be
    // traced back to its field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvPayPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPayPriceTip, "field 'tvPayPriceTip'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.tvRefundPriceTip = Utils.findRequiredViewAsType(source, R.id.tvRefundPriceTip, "field 'tvRefundPriceTip'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tvRefundPrice, "field 'tvRefundPrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // llBtn is checked as a LinearLayout to match its declared type; any other view class at this
    // id fails the type check.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    target.tvOrderNoTip = Utils.findRequiredViewAsType(source, R.id.tvOrderNoTip, "field 'tvOrderNoTip'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTimeCreateTip = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeCreateTip, "field 'tvOrderTimeCreateTip'", TextView.class);
    target.tvOrderTimeCreate = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeCreate, "field 'tvOrderTimeCreate'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tvTimeTip, "field 'tvTimeTip'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvPayTypeTip = Utils.findRequiredViewAsType(source, R.id.tvPayTypeTip, "field 'tvPayTypeTip'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvRefundTimeTip = Utils.findRequiredViewAsType(source, R.id.tvRefundTimeTip, "field 'tvRefundTimeTip'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tvRefundTime, "field 'tvRefundTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the fields can still be cleared after this.target is set to null.
    MyOrderDetailActivity target = this.target;
    // Guards against a second unbind: the target reference is already gone, so there is nothing
    // left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, so code that touches them, such as
    // bindOrder or showRefundInfo, must not run after unbind.
    target.ivBack = null;
    target.tvMore = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvOriginalPrice = null;
    target.tvTips = null;
    target.tvPayPriceTip = null;
    target.tvPayPrice = null;
    target.tvRefundPriceTip = null;
    target.tvRefundPrice = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.llBtn = null;
    target.tvOrderNoTip = null;
    target.tvOrderNo = null;
    target.tvOrderTimeCreateTip = null;
    target.tvOrderTimeCreate = null;
    target.tvTimeTip = null;
    target.tvUpdateTime = null;
    target.tvPayTypeTip = null;
    target.tvPayType = null;
    target.tvRefundTimeTip = null;
    target.tvRefundTime = null;
  }
}
