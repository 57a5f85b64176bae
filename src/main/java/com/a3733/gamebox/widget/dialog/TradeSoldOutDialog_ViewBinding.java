/*
 * Looks up the cancel and confirm TextViews for TradeSoldOutDialog and nulls them on unbind; a
 * second unbind throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeSoldOutDialog_ViewBinding implements Unbinder {
  public TradeSoldOutDialog target;

  public TradeSoldOutDialog_ViewBinding(TradeSoldOutDialog target, View source) {
    this.target = target;

    // Throws with the quoted field name if either id is absent from the layout or holds another
    // view type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeSoldOutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
