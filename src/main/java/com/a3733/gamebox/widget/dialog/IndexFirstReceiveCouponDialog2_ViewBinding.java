/*
 * Finds the three views of IndexFirstReceiveCouponDialog2 inside a source view and assigns them to
 * the dialog's fields, then sets those fields back to null on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IndexFirstReceiveCouponDialog2_ViewBinding implements Unbinder {
    public IndexFirstReceiveCouponDialog2 target;

    public IndexFirstReceiveCouponDialog2_ViewBinding(IndexFirstReceiveCouponDialog2 target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and its
        // message names the field.
        target.ivFirstReceiveCouponBg = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCouponBg, "field 'ivFirstReceiveCouponBg'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IndexFirstReceiveCouponDialog2 target = this.target;
        // Calling unbind a second time throws, because target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFirstReceiveCouponBg = null;
        target.ivClose = null;
        target.llContainer = null;
    }
}
