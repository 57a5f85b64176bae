/*
 * Wires BtnFanliDetailActivity's public view fields to the views in a given root and clears them
 * again. The constructor resolves each id in source and assigns the view straight into the
 * activity's fields. unbind releases them. The two must be paired: one construction, then at most
 * one unbind.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BtnFanliDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to detect a second call.
   */
  public BtnFanliDetailActivity target;

  /**
   * Butter Knife's findRequiredViewAsType throws if an id is absent from source or the view is not
   * of the requested class, so the layout must contain every one of these ids.
   */
  public BtnFanliDetailActivity_ViewBinding(BtnFanliDetailActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // layoutError is declared as a plain View, so no cast is requested.
    target.layoutError = Utils.findRequiredView(source, R.id.layoutError, "field 'layoutError'");
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tvSubmitTime, "field 'tvSubmitTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    BtnFanliDetailActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields on an activity that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views so the view tree can be
    // released.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvServer = null;
    target.tvState = null;
    target.layoutError = null;
    target.tvErrorMsg = null;
    target.btnSubmit = null;
    target.tvAccount = null;
    target.tvRoleName = null;
    target.tvRoleId = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvItem = null;
    target.tvQQ = null;
    target.tvExtra = null;
    target.tvSubmitTime = null;
    target.tvTip = null;
  }
}
