/*
 * Binds tvTitle, tvContent and tvSure onto StrategyCommonDialog and nulls all three on unbind.
 * findRequiredViewAsType throws if any id is absent or is not a TextView.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategyCommonDialog_ViewBinding implements Unbinder {

    public StrategyCommonDialog target;

    public StrategyCommonDialog_ViewBinding(StrategyCommonDialog target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle , "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent , "field 'tvContent'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure , "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        StrategyCommonDialog target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvSure = null;
    }
}
