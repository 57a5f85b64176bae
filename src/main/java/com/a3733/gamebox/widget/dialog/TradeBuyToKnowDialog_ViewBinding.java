/*
 * Wires TradeBuyToKnowDialog's five views for ButterKnife by looking each one up by id and casting
 * it to its field type; a missing view makes the constructor fail. This binding sets no listeners,
 * because the dialog attaches its own, so unbind only nulls the fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeBuyToKnowDialog_ViewBinding implements Unbinder {
  public TradeBuyToKnowDialog target;

  public TradeBuyToKnowDialog_ViewBinding(TradeBuyToKnowDialog target, View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvBuyTips = Utils.findRequiredViewAsType(source, R.id.tvBuyTips, "field 'tvBuyTips'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeBuyToKnowDialog target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvSure = null;
    target.tvBuyTips = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
  }
}
