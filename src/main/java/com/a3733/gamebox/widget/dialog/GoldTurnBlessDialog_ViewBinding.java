/*
 * Binds the close and content text views of a GoldTurnBlessDialog and nulls them on unbind. Both
 * lookups are required and type-checked, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GoldTurnBlessDialog_ViewBinding implements Unbinder {
  public GoldTurnBlessDialog target;

  public GoldTurnBlessDialog_ViewBinding(GoldTurnBlessDialog target, View source) {
    this.target = target;

    // The quoted field names appear in the error raised when an id is absent.
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldTurnBlessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvContent = null;
  }
}
