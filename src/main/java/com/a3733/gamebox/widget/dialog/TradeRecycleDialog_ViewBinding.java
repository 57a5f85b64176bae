/*
 * Fills and clears all fourteen @BindView fields of TradeRecycleDialog from the inflated
 * trade_dialog_recycle view. Lookups run in the order listed here, not the dialog's field order,
 * and each fails fast: a missing id or wrong widget type throws inside the dialog's constructor,
 * before any player data is shown. unbind() nulls the same fourteen fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

public class TradeRecycleDialog_ViewBinding implements Unbinder {
  public TradeRecycleDialog target;

  public TradeRecycleDialog_ViewBinding(TradeRecycleDialog target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
    target.edtServer = Utils.findRequiredViewAsType(source, R.id.edtServer, "field 'edtServer'", EditText.class);
    target.edtRoleName = Utils.findRequiredViewAsType(source, R.id.edtRoleName, "field 'edtRoleName'", EditText.class);
    target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tvRecyclePrice, "field 'tvRecyclePrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.edtSecret = Utils.findRequiredViewAsType(source, R.id.edtSecret, "field 'edtSecret'", EditText.class);
    // btnGetCode is checked against GetCodeButton, so the layout must use that custom class for
    // this id.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    // layoutArea is only shown or hidden, so it is fetched as a plain View without a type check.
    target.layoutArea = Utils.findRequiredView(source, R.id.layoutArea, "field 'layoutArea'");
  }

  @Override
  public void unbind() {
    TradeRecycleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() throws instead of running again.
    this.target = null;

    target.ivGameIcon = null;
    target.tvIxneLor = null;
    target.edtServer = null;
    target.edtRoleName = null;
    target.tvRecyclePrice = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvGameName = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.etSecurityCode = null;
    target.edtSecret = null;
    target.btnGetCode = null;
    target.layoutArea = null;
  }
}
