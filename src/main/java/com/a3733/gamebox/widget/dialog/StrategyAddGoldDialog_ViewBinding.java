/*
 * Binds tvTitle, tvAmount and tvSure onto StrategyAddGoldDialog and nulls all three on unbind.
 * Binding throws if any id is missing or is not a TextView.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategyAddGoldDialog_ViewBinding implements Unbinder {

    public StrategyAddGoldDialog target;

    public StrategyAddGoldDialog_ViewBinding(StrategyAddGoldDialog target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle , "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount , "field 'tvAmount'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure , "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        StrategyAddGoldDialog target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvAmount = null;
        target.tvSure = null;
    }
}
