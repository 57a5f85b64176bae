/*
 * Attaches the five view fields of a TradeChangePriceDialog to views found in a source view, and
 * later detaches them. The constructor does every lookup at once, and unbind() clears the same
 * five fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class TradeChangePriceDialog_ViewBinding implements Unbinder {
  public TradeChangePriceDialog target;

  public TradeChangePriceDialog_ViewBinding(TradeChangePriceDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must hold all five ids with matching widget classes.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvSureChange = Utils.findRequiredViewAsType(source, R.id.tvSureChange, "field 'tvSureChange'", TextView.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeChangePriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind() fail on the check above instead of
    // clearing twice.
    this.target = null;

    target.etPrice = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvSureChange = null;
    target.tvPriceTips = null;
  }
}
