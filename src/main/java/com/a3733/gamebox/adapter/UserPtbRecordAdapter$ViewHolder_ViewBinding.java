/*
 * Wires a Ptb-record row holder to its six text views and later releases them. The constructor
 * finds each view by id in the row's root as a TextView and stores it on the holder. unbind nulls
 * the holder reference first and then every view field, so calling it a second time throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserPtbRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserPtbRecordAdapter.ViewHolder holder;

  public UserPtbRecordAdapter$ViewHolder_ViewBinding(UserPtbRecordAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    holder.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    holder.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    holder.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    holder.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPtbRecordAdapter.ViewHolder holder = this.holder;
    // The holder reference doubles as the flag that tells whether unbind has already run.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvCreateTime = null;
    holder.tvStatus = null;
    holder.tvInfo1 = null;
    holder.tvInfo2 = null;
    holder.tvInfo3 = null;
    holder.tvOrderId = null;
  }
}
