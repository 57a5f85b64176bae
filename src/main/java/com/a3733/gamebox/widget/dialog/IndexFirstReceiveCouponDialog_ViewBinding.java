/*
 * Finds the ivGetFirstReceiveCoupon and ivClose image views inside a source view and assigns them
 * to IndexFirstReceiveCouponDialog. unbind sets both fields back to null.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IndexFirstReceiveCouponDialog_ViewBinding implements Unbinder {
    public IndexFirstReceiveCouponDialog target;

    public IndexFirstReceiveCouponDialog_ViewBinding(IndexFirstReceiveCouponDialog target, View source) {
        this.target = target;

        target.ivGetFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivGetFirstReceiveCoupon, "field 'ivGetFirstReceiveCoupon'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        IndexFirstReceiveCouponDialog target = this.target;
        // Only one unbind is allowed, because target is cleared on the first call and any second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGetFirstReceiveCoupon = null;
        target.ivClose = null;
    }
}
