/*
 * Wires a DatePickerDialog's date picker and OK button to views found by id in the source view,
 * and clears both fields again on unbind. ButterKnife's required lookup throws when an id is
 * missing or the view has the wrong type.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
    public DatePickerDialog target;

    public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
        this.target = target;

        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOK'", TextView.class);
    }

    @Override
    public void unbind() {
        DatePickerDialog target = this.target;
        // A second unbind throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.datePicker = null;
        target.btnOK = null;
    }
}
