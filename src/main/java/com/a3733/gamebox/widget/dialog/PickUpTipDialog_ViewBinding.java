/*
 * Finds the three TextViews of the pick-up tips layout and assigns them to the dialog's fields.
 * unbind sets those fields and its own target to null, so a second unbind throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class PickUpTipDialog_ViewBinding implements Unbinder {

  public PickUpTipDialog target;

  public PickUpTipDialog_ViewBinding(PickUpTipDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tvNoTips, "field 'tvNoTips'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PickUpTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvNoTips = null;
    target.tvContent = null;
  }
}
