/*
 * Fills and clears the close and consult text views of TradeLoginTipDialog; both ids must exist as
 * TextViews in the inflated trade_dialog_login_tips view, or the dialog's constructor throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeLoginTipDialog_ViewBinding implements Unbinder {
  public TradeLoginTipDialog target;

  public TradeLoginTipDialog_ViewBinding(TradeLoginTipDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvLoginConsult = Utils.findRequiredViewAsType(source, R.id.tvLoginConsult, "field 'tvLoginConsult'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeLoginTipDialog target = this.target;
    // A binding can be cleared once; a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvLoginConsult = null;
  }
}
