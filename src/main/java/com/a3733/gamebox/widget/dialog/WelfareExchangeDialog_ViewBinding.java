/*
 * ButterKnife binding for WelfareExchangeDialog. The constructor fills the icon, message and
 * button fields from the inflated layout, throwing if a view is missing or has another type, and
 * unbind nulls them.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class WelfareExchangeDialog_ViewBinding implements Unbinder {
  public WelfareExchangeDialog target;

  public WelfareExchangeDialog_ViewBinding(WelfareExchangeDialog target, View source) {
    this.target = target;

    target.ivReceiveExchange = Utils.findRequiredViewAsType(source, R.id.ivReceiveExchange, "field 'ivReceiveExchange'", ImageView.class);
    target.tvReceiveExchange = Utils.findRequiredViewAsType(source, R.id.tvReceiveExchange, "field 'tvReceiveExchange'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    WelfareExchangeDialog target = this.target;
    // unbind works once; a repeat call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReceiveExchange = null;
    target.tvReceiveExchange = null;
    target.tvSure = null;
  }
}
