/*
 * Finds a GetQQTipDialog's single button by id and stores it in btnClose, throwing if it is absent
 * or not a TextView. unbind nulls the field.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GetQQTipDialog_ViewBinding implements Unbinder {
    public GetQQTipDialog target;

    public GetQQTipDialog_ViewBinding(GetQQTipDialog target, View source) {
        this.target = target;

        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", TextView.class);
    }

    @Override
    public void unbind() {
        GetQQTipDialog target = this.target;
        // A repeated unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
    }
}
