/*
 * Binds the general coupon row holder to its views. The constructor looks up nine ids in the row
 * and stores eight of them in holder fields. unbind nulls the fields listed in it. A missing id or
 * a view of the wrong type makes the lookup throw, so the layout must contain all nine.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CouponNewAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A later unbind then throws.
     */
    public CouponNewAdapter.Holder target;

    public CouponNewAdapter$Holder_ViewBinding(CouponNewAdapter.Holder target, View source) {
        this.target = target;

        target.clItemBg = Utils.findRequiredViewAsType(source, R.id.clItemBg, "field 'clItemBg'", ConstraintLayout.class);
        // tvYuan must exist in the layout but is not kept in a field
        Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
        target.ivCouponFinish = Utils.findRequiredViewAsType(source, R.id.ivCouponFinish, "field 'ivCouponFinish'", ImageView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponNewAdapter.Holder target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the listed fields and drops the holder's references to those views.
        target.tvMoney = null;
        target.tvReachMoney = null;
        target.tvRemark = null;
        target.tvPeriod = null;
        target.ivCouponFinish = null;
        target.tvAction = null;
        target.tvExpireTime = null;
    }
}
