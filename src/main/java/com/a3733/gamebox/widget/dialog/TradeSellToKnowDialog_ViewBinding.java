/*
 * Binds the six views of TradeSellToKnowDialog, including the custom GetCodeButton, from the
 * inflated layout and releases them on unbind. ButterKnife.bind in the dialog's constructor
 * reaches this class by name, so every view the dialog touches afterwards comes from here.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class TradeSellToKnowDialog_ViewBinding implements Unbinder {
  public TradeSellToKnowDialog target;

  public TradeSellToKnowDialog_ViewBinding(TradeSellToKnowDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // the layout must keep all six ids.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvPtbDes = Utils.findRequiredViewAsType(source, R.id.tvPtbDes, "field 'tvPtbDes'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeSellToKnowDialog target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvExit = null;
    target.tvSure = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvPtbDes = null;
  }
}
