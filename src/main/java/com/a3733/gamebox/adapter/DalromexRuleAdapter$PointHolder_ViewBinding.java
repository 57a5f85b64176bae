/*
 * Looks up the four views of a PointHolder row by resource ID and stores them in the holder's
 * fields. unbind then drops those references so the holder no longer keeps the views alive. unbind
 * may run only once per binding: it nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class DalromexRuleAdapter$PointHolder_ViewBinding implements Unbinder {
    public DalromexRuleAdapter.PointHolder target;

    public DalromexRuleAdapter$PointHolder_ViewBinding(DalromexRuleAdapter.PointHolder target, View source) {
        this.target = target;

        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
        target.tvPointDetail = Utils.findRequiredViewAsType(source, R.id.tvPointDetail, "field 'tvPointDetail'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        // The refresh control is fetched as a plain View with no type check, which matches the
        // holder field's View type.
        target.tvRefreshZYD = Utils.findRequiredView(source, R.id.tvRefreshZYD, "field 'tvRefreshZYD'");
    }

    @Override
    public void unbind() {
        DalromexRuleAdapter.PointHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPoint = null;
        target.tvPointDetail = null;
        target.tvTips = null;
        target.tvRefreshZYD = null;
    }
}
