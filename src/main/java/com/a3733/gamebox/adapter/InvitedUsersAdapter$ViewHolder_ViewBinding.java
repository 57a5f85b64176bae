/*
 * Links the invited-user row holder's two text fields to the views with ids tvOrderId and
 * tvCreateTime, and sets them back to null on unbind. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class InvitedUsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InvitedUsersAdapter.ViewHolder target;

  public InvitedUsersAdapter$ViewHolder_ViewBinding(InvitedUsersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, stops the constructor with an exception
    // naming the field.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitedUsersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvCreateTime = null;
  }
}
