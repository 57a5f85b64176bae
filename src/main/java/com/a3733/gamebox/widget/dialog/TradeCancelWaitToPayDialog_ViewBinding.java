/*
 * Wires TradeCancelWaitToPayDialog's two button views for ButterKnife by looking them up by id.
 * The dialog sets its own click handling, so unbind only nulls those fields after it checks that
 * it has not already run.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeCancelWaitToPayDialog_ViewBinding implements Unbinder {
  public TradeCancelWaitToPayDialog target;

  public TradeCancelWaitToPayDialog_ViewBinding(TradeCancelWaitToPayDialog target, View source) {
    this.target = target;

    target.tvCancelPay = Utils.findRequiredViewAsType(source, R.id.tvCancelPay, "field 'tvCancelPay'", TextView.class);
    target.tvSurePay = Utils.findRequiredViewAsType(source, R.id.tvSurePay, "field 'tvSurePay'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeCancelWaitToPayDialog target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelPay = null;
    target.tvSurePay = null;
  }
}
