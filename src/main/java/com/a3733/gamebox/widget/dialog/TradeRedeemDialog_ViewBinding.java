/*
 * Binds the four TextViews of TradeRedeemDialog from its inflated view and clears them again on
 * unbind. ButterKnife.bind finds this class by the target's class name plus _ViewBinding. The
 * constructor needs a view that contains every id, and unbind may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeRedeemDialog_ViewBinding implements Unbinder {
  public TradeRedeemDialog target;

  public TradeRedeemDialog_ViewBinding(TradeRedeemDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvRedeemPrice = Utils.findRequiredViewAsType(source, R.id.tvRedeemPrice, "field 'tvRedeemPrice'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeRedeemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvRedeemPrice = null;
    target.tvText1 = null;
  }
}
