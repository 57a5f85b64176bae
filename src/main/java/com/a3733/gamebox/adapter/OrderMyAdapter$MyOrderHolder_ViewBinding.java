/*
 * Binds the order row's views onto its holder's fields and clears them again on unbind. The
 * constructor looks up each id in the inflated row and assigns it to the matching public field of
 * MyOrderHolder, and unbind() sets those same fields back to null. The holder's own constructor
 * creates this binder through ButterKnife.bind, so the fields are filled before bind() first runs.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Keeps the holder only until unbind(), so a null target means the bindings have already been
 * released.
 */
public class OrderMyAdapter$MyOrderHolder_ViewBinding implements Unbinder {
  public OrderMyAdapter.MyOrderHolder target;

  /**
   * Each required lookup throws if the id is missing from the row layout, so a layout that drops
   * one of these ids fails here rather than at the first setText.
   */
  public OrderMyAdapter$MyOrderHolder_ViewBinding(OrderMyAdapter.MyOrderHolder target,
      View source) {
    this.target = target;

    target.viewItem = Utils.findRequiredView(source, R.id.viewItem, "field 'viewItem'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.tvPayPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPayPriceTip, "field 'tvPayPriceTip'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'tvRefundStatus'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", RelativeLayout.class);
  }

  /**
   * Clears exactly the fields the constructor assigned, so the holder stops referencing the row's
   * views.
   */
  @Override
  public void unbind() {
    OrderMyAdapter.MyOrderHolder target = this.target;
    // Calling unbind() twice hits this check, because the first call has already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewItem = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvOriginalPrice = null;
    target.tvTips = null;
    target.tvPayPrice = null;
    target.tvPayPriceTip = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvMore = null;
    target.tvRefundStatus = null;
  }
}
