/*
 * Binds the tabLayout view of PickUpTradeFragment and releases it again. The constructor finds the
 * view in the given root, and unbind clears the reference so the fragment no longer holds that
 * view.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class PickUpTradeFragment_ViewBinding implements Unbinder {
    public PickUpTradeFragment target;

    public PickUpTradeFragment_ViewBinding(PickUpTradeFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        PickUpTradeFragment target = this.target;
        // A second unbind call finds target already null and throws, so unbind may run only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
