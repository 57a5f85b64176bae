/*
 * Binds tvCancel and tvConfirm onto ShareCouponDialog from the given layout and releases them on
 * unbind. findRequiredViewAsType throws when either id is missing or is not a TextView.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ShareCouponDialog_ViewBinding implements Unbinder {

    public ShareCouponDialog target;

    public ShareCouponDialog_ViewBinding(ShareCouponDialog target, View source) {
        this.target = target;
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel , "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm , "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareCouponDialog target = this.target;
        // A second unbind throws, because the first one sets target to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCancel = null;
        target.tvConfirm = null;
    }
}
