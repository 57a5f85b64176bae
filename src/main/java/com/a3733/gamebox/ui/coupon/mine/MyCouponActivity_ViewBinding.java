/*
 * Binds tvMore of MyCouponActivity from the inflated layout and clears it again on unbind.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
    public MyCouponActivity target;

    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks tvMore or if the view is not a TextView.
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // A second unbind throws. Otherwise the reference is dropped first and then the tvMore
        // field is cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvMore = null;
        }
    }
}
