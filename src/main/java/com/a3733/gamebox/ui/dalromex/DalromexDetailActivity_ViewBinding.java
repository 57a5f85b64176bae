/*
 * Binds every view field of DalromexDetailActivity from the inflated layout. The constructor
 * resolves fourteen ids and writes each cast view straight into the activity's public fields.
 * unbind() nulls exactly those fourteen fields plus its own target reference. No listeners are
 * attached, so nothing else needs to be released.
 */
package com.a3733.gamebox.ui.dalromex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Binds the views of DalromexDetailActivity; there are no click handlers, so unbind() only clears
 * fields.
 */
public class DalromexDetailActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind(); a second unbind() sees the null and throws.
     */
    public DalromexDetailActivity target;

    public DalromexDetailActivity_ViewBinding(DalromexDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the requested
        // class, naming the field through the description string.
        target.ll_sumCount = Utils.findRequiredViewAsType(source, R.id.ll_sumCount, "field 'll_sumCount'", LinearLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source,R.id.tvDescribe,"field 'tvDescribe'",TextView.class);
        target.tvConsumeChargePoint = Utils.findRequiredViewAsType(source, R.id.tvConsumeChargePoint, "field 'tvConsumeChargePoint'", TextView.class);
        target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
        // tvSumCount is bound here, but nothing in the activity's onCreate writes to it.
        target.tvSumCount = Utils.findRequiredViewAsType(source, R.id.tvSumCount, "field 'tvSumCount'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        target.tvAreaServer = Utils.findRequiredViewAsType(source, R.id.tvAreaServer, "field 'tvAreaServer'", TextView.class);
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
        target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tvQq, "field 'tvQq'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the method clear fields through it after this.target is already
        // null.
        DalromexDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Each field set in the constructor is cleared here. A new bound view needs a matching
        // line in both places, or the activity keeps a stale view reference.
        target.ll_sumCount = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvStatus = null;
        target.tvDescribe=null;
        target.tvConsumeChargePoint = null;
        target.tvEncourageMent = null;
        target.tvCondition = null;
        target.tvSumCount = null;
        target.tvAccount = null;
        target.tvAreaServer = null;
        target.tvRoleName = null;
        target.tvRoleId = null;
        target.tvQq = null;

    }
}
