/*
 * Binding class that fills the cancel and sure text fields from the dialog's view by id, and nulls
 * them on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AutoRotateBitmapDialog_ViewBinding implements Unbinder {

    public AutoRotateBitmapDialog target;

    public AutoRotateBitmapDialog_ViewBinding(AutoRotateBitmapDialog target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks the id or the view is not a TextView.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        AutoRotateBitmapDialog target = this.target;
        // Guards against unbinding twice: target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
    }
}
