/*
 * Wires a payment-record row holder to its five text views and later releases them. The
 * constructor finds each view in the row's root by id as a TextView and stores it on the holder.
 * unbind nulls the holder reference before clearing the fields, so a repeated unbind throws
 * instead of running twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserPayRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserPayRecordAdapter.ViewHolder holder;

  public UserPayRecordAdapter$ViewHolder_ViewBinding(UserPayRecordAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    holder.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
    holder.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    holder.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPayRecordAdapter.ViewHolder holder = this.holder;
    // A null holder here means unbind has already run.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvCreateTime = null;
    holder.tvStatus = null;
    holder.tvPayway = null;
    holder.tvAmount = null;
    holder.tvOrderId = null;
  }
}
