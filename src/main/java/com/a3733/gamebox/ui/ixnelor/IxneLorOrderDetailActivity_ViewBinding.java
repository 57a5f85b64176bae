/*
 * Binds the order detail layout to IxneLorOrderDetailActivity. Each view is found by id in the
 * source view and assigned to the matching public field, and rlOrder clicks go through a
 * debouncing listener to the activity's onClick. The constructor has to finish before the activity
 * touches those fields. unbind() nulls the fields it lists and detaches the rlOrder listener, and
 * a second call throws because the stored target has already been cleared.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Binds IxneLorOrderDetailActivity's views and the rlOrder click. unbind() reverses this exactly
 * once.
 */
public class IxneLorOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). Its null value marks the binding as already undone.
     */
    public IxneLorOrderDetailActivity target;

    /**
     * The rlOrder view is not assigned to any activity field, so this reference is unbind()'s only
     * way to remove its listener.
     */
    public View rlOrderView;

    /**
     * Lookups run in the order written and stop at the first missing or mistyped id, throwing an
     * exception that names that field. Fields assigned before the failure stay set on the
     * activity.
     */
    public IxneLorOrderDetailActivity_ViewBinding(final IxneLorOrderDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tvCurrentState, "field 'tvCurrentState'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
        target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tvTradeId, "field 'tvTradeId'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // The description mentions both the field and onClick, so a missing rlOrder is reported as
        // breaking the click binding too.
        View view = Utils.findRequiredView(source, R.id.rlOrder, "field 'rlOrder' and method 'onClick'");
        // castView only checks that the view is a RelativeLayout. The typed reference is not
        // stored anywhere.
        RelativeLayout rlOrder = Utils.castView(view, R.id.rlOrder, "field 'rlOrder'", RelativeLayout.class);
        rlOrderView = view;
        // The debouncing listener drops a click that follows another one too soon. The activity's
        // onClick then applies its own isFastClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tvTradeNo, "field 'tvTradeNo'", TextView.class);
        target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_orderItem, "field 'llOrderItem'", LinearLayout.class);
        target.llTradeIdItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeIdItem, "field 'llTradeIdItem'", LinearLayout.class);
        target.llTradeNoItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeNoItem, "field 'llTradeNoItem'", LinearLayout.class);
        target.llCreataAtItem = Utils.findRequiredViewAsType(source, R.id.ll_creataAtItem, "field 'llCreataAtItem'", LinearLayout.class);
        target.llPayTimeItem = Utils.findRequiredViewAsType(source, R.id.ll_payTimeItem, "field 'llPayTimeItem'", LinearLayout.class);
        target.llPayModeItem = Utils.findRequiredViewAsType(source, R.id.ll_payModeItem, "field 'llPayModeItem'", LinearLayout.class);
        target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
        target.llTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.ll_TwoLevelPwd, "field 'llTwoLevelPwd'", LinearLayout.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared before the views are released, so any later
        // call finds null and throws.
        IxneLorOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrentState = null;
        target.ivImgPic = null;
        target.tvGameTitle = null;
        target.tvServerArea = null;
        target.tvContent = null;
        target.tvOrderId = null;
        target.tvTradeId = null;
        target.tvCreatedAt = null;
        target.tvPayTime = null;
        target.tvPayType = null;
        target.tvPrice = null;
        target.tvTradeNo = null;
        target.llOrderItem = null;
        target.llTradeIdItem = null;
        target.llTradeNoItem = null;
        target.llCreataAtItem = null;
        target.llPayTimeItem = null;
        target.llPayModeItem = null;
        target.tvTwoLevelPwd = null;
        target.llTwoLevelPwd = null;
        target.platformContainer = null;
        target.tvTime = null;
        target.tvEdit = null;
        target.tvAction = null;
        target.tvChange = null;

        // Removing the listener frees the activity from the anonymous class that rlOrder would
        // otherwise keep holding.
        rlOrderView.setOnClickListener(null);
        rlOrderView = null;
    }
}
