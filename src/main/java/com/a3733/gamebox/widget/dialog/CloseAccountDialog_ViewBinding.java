/*
 * Looks up CloseAccountDialog's checkbox, code field, get-code button and the confirm and cancel
 * texts, and stores them in the dialog's fields. No listeners are set here because the dialog
 * attaches its own RxView click streams, so unbind only nulls the five fields after checking that
 * it has not already run.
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

public class CloseAccountDialog_ViewBinding implements Unbinder {
    public CloseAccountDialog target;

    public CloseAccountDialog_ViewBinding(CloseAccountDialog target, View source) {
        this.target = target;

        // Every lookup throws if its id is missing, so all five views must be in the layout before
        // the dialog's constructor uses them.
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        target.tvSureClose = Utils.findRequiredViewAsType(source, R.id.tvSureClose, "field 'tvSureClose'", TextView.class);
        target.tvCancelClose = Utils.findRequiredViewAsType(source, R.id.tvCancelClose, "field 'tvCancelClose'", TextView.class);
    }

    @Override
    public void unbind() {
        CloseAccountDialog target = this.target;
        // A second call throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.tvSureClose = null;
        target.tvCancelClose = null;
    }
}
