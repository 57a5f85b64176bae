/*
 * Finds the eight text views of an invite or payment row by id and stores them in
 * UserInviteAdapter.ViewHolder, then nulls each on unbind. Every id must exist in the row layout
 * as a TextView, or construction throws with the field's name. After unbind, the holder no longer
 * holds references to these views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserInviteAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserInviteAdapter.ViewHolder target;

  public UserInviteAdapter$ViewHolder_ViewBinding(UserInviteAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups run in field order, and the first missing view stops construction, so later
    // fields are left unset.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPtbCnt = Utils.findRequiredViewAsType(source, R.id.tvPtbCnt, "field 'tvPtbCnt'", TextView.class);
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInviteAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
    target.tvPtbCnt = null;
    target.tvPayway = null;
    target.tvPayType = null;
    target.tvStatus = null;
    target.tvRemark = null;
  }
}
