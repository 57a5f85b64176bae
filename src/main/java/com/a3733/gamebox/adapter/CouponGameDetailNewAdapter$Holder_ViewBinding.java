/*
 * Binds a coupon-detail row holder to its views. The constructor looks up twelve views in the row
 * by id and stores each in a field of the holder. unbind clears those fields. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails when the id is missing or the view has another
 * type, so the layout and the field types must agree.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CouponGameDetailNewAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    public CouponGameDetailNewAdapter.Holder target;

    /**
     * Runs once per holder. A failed lookup throws here, before any later field is assigned.
     */
    public CouponGameDetailNewAdapter$Holder_ViewBinding(CouponGameDetailNewAdapter.Holder target, View source) {
        this.target = target;

        target.clItemBg = Utils.findRequiredViewAsType(source, R.id.clItemBg, "field 'clItemBg'", ConstraintLayout.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
        target.tvFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.tvFirstReceiveCoupon, "field 'tvFirstReceiveCoupon'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.tvSvipTip = Utils.findRequiredViewAsType(source, R.id.tvSvipTip, "field 'tvSvipTip'", TextView.class);
        target.ivCouponFinish = Utils.findRequiredViewAsType(source, R.id.ivCouponFinish, "field 'ivCouponFinish'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponGameDetailNewAdapter.Holder target = this.target;
        // A repeat call throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is set back to null, so the holder stops referring
        // to the row's views.
        target.clItemBg = null;
        target.tvYuan = null;
        target.tvMoney = null;
        target.tvReachMoney = null;
        target.tvFirstReceiveCoupon = null;
        target.tvRemark = null;
        target.tvPeriod = null;
        target.tvAction = null;
        target.tvSvipTip = null;
        target.ivCouponFinish = null;
        target.progressBar = null;
        target.tvRemain = null;
    }
}
