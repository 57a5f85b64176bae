/*
 * Finds the four TextViews of a GetPushCouponAdapter.ViewHolder row and assigns them to the
 * holder's fields in the constructor. unbind nulls them and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GetPushCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GetPushCouponAdapter.ViewHolder target;

  public GetPushCouponAdapter$ViewHolder_ViewBinding(GetPushCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView at any of these ids fails here with the field name in the
    // message.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GetPushCouponAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references held by the holder.
    target.tvAmount = null;
    target.tvReachMoney = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
