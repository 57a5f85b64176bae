/*
 * Binds the container view of a CouponFragment from its inflated layout and lets the binding be
 * released once.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class CouponFragment_ViewBinding implements Unbinder {
    public CouponFragment target;

    public CouponFragment_ViewBinding(CouponFragment target, View source) {
        this.target = target;

        // The view must exist under this id and be a FrameLayout, or the lookup throws.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Unbinding drops only the target reference and leaves the
        // container field set.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
