/*
 * Wires TradeCancelSellDialog's cancel and confirm views for ButterKnife by id. The dialog adds
 * its own click handling, so unbind just clears the two fields, and it throws if run twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeCancelSellDialog_ViewBinding implements Unbinder {
  public TradeCancelSellDialog target;

  public TradeCancelSellDialog_ViewBinding(TradeCancelSellDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeCancelSellDialog target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
