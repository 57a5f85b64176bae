/*
 * Fills the four text fields of a SelectHolder row from the inflated view by resource ID, and each
 * lookup requires the view to exist and be a TextView. The binding keeps the holder as its target
 * until unbind. unbind nulls the target before clearing the fields, so any repeat call fails with
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class DalromexRuleAdapter$SelectHolder_ViewBinding implements Unbinder {
    public DalromexRuleAdapter.SelectHolder target;

    public DalromexRuleAdapter$SelectHolder_ViewBinding(DalromexRuleAdapter.SelectHolder target, View source) {
        this.target = target;

        target.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field 'tvTransFormPoint'", TextView.class);
        target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
        target.tvApplyFor = Utils.findRequiredViewAsType(source, R.id.tvApplyFor, "field 'tvApplyFor'", TextView.class);
    }

    @Override
    public void unbind() {
        DalromexRuleAdapter.SelectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransFormPoint = null;
        target.tvEncourageMent = null;
        target.tvCondition = null;
        target.tvApplyFor = null;
    }
}
