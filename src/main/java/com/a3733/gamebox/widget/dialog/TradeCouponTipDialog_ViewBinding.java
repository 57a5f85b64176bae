/*
 * Fills and clears the two click targets of TradeCouponTipDialog; the ButterKnife.bind call in
 * that dialog's constructor creates it, so both lookups finish before the click streams are
 * attached.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class TradeCouponTipDialog_ViewBinding implements Unbinder {
  public TradeCouponTipDialog target;

  public TradeCouponTipDialog_ViewBinding(TradeCouponTipDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", RadiusTextView.class);
    target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tvNoTips, "field 'tvNoTips'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeCouponTipDialog target = this.target;
    // A binding can be cleared only once; a second unbind() throws here because target was set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvNoTips = null;
  }
}
