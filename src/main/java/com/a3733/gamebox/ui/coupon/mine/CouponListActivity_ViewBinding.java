/*
 * Binds the views of CouponListActivity from the inflated layout by id and clears them on unbind.
 * Each lookup throws when its id is absent, so the layout must contain every id used here,
 * including rvContainer, which is checked but not stored.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class CouponListActivity_ViewBinding implements Unbinder {
    public CouponListActivity target;

    public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
        this.target = target;

        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        // The result is discarded. The lookup only enforces that rvContainer exists in the layout.
        Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.btnDesc = Utils.findRequiredView(source, R.id.btnDesc, "field 'btnDesc'");
        target.clWeekMonth = Utils.findRequiredView(source, R.id.clWeekMonth, "field 'clWeekMonth'");
        // The AsType lookup also checks that the view is a RadiusTextView and throws otherwise.
        target.tvAllReceive = Utils.findRequiredViewAsType(source, R.id.tvAllReceive, "field 'tvAllReceive'", RadiusTextView.class);
        target.llAllReceive = Utils.findRequiredViewAsType(source, R.id.llAllReceive, "field 'llAllReceive'", LinearLayout.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    }

    @Override
    public void unbind() {
        CouponListActivity target = this.target;
        // Unbinding is allowed once, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The stored reference is cleared first, then each bound field, so the activity holds
            // no view from this binding afterwards.
            this.target = null;
            target.layoutContainer = null;
            target.ivClose = null;
            target.btnDesc = null;
            target.clWeekMonth = null;
            target.tvAllReceive = null;
            target.llAllReceive = null;
            target.viewStatusBar = null;
        }
    }
}
