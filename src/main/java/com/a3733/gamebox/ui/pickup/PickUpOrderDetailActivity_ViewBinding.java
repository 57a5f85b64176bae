/*
 * Connects PickUpOrderDetailActivity to its layout through ButterKnife. The constructor looks up
 * each bound view by ID in source and stores it in the matching public field of the activity; a
 * missing view, or one of the wrong type, makes the lookup throw an error that names the field. It
 * also routes clicks on llPickUp and ivBack to the activity's onClick through debouncing
 * listeners. Those two views are kept so that unbind can detach them later.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class PickUpOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    public PickUpOrderDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    public View llPickUpView;
    public View ivBackView;

    public PickUpOrderDetailActivity_ViewBinding(final PickUpOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tvCurrentState, "field 'tvCurrentState'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        target.tvIxneLorID = Utils.findRequiredViewAsType(source, R.id.tvIxneLorID, "field 'tvIxneLorID'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tvTradeId, "field 'tvTradeId'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tvTradeNo, "field 'tvTradeNo'", TextView.class);
        target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_orderItem, "field 'llOrderItem'", LinearLayout.class);
        target.llTradeIdItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeIdItem, "field 'llTradeIdItem'", LinearLayout.class);
        target.llTradeNoItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeNoItem, "field 'llTradeNoItem'", LinearLayout.class);
        target.llCreataAtItem = Utils.findRequiredViewAsType(source, R.id.ll_creataAtItem, "field 'llCreataAtItem'", LinearLayout.class);
        target.llPayTimeItem = Utils.findRequiredViewAsType(source, R.id.ll_payTimeItem, "field 'llPayTimeItem'", LinearLayout.class);
        target.llPayModeItem = Utils.findRequiredViewAsType(source, R.id.ll_payModeItem, "field 'llPayModeItem'", LinearLayout.class);
        target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
        target.llTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.ll_TwoLevelPwd, "field 'llTwoLevelPwd'", LinearLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        // findRequiredView throws when the layout has no llPickUp view, so the layout must contain
        // both click targets.
        view = Utils.findRequiredView(source, R.id.llPickUp, "method 'onClick'");
        llPickUpView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, then calls doClick. Both targets share the activity's single onClick, which
        // tells them apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PickUpOrderDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the activity no longer holds the layout's views once unbound.
        target.tvCurrentState = null;
        target.tvTitle = null;
        target.platformContainer = null;
        target.ivGameIcon = null;
        target.tvServerArea = null;
        target.tvIxneLorID = null;
        target.tvPrice = null;
        target.tvOrderId = null;
        target.tvTradeId = null;
        target.tvCreatedAt = null;
        target.tvPayTime = null;
        target.tvPayType = null;
        target.tvTradeNo = null;
        target.llOrderItem = null;
        target.llTradeIdItem = null;
        target.llTradeNoItem = null;
        target.llCreataAtItem = null;
        target.llPayTimeItem = null;
        target.llPayModeItem = null;
        target.tvTwoLevelPwd = null;
        target.llTwoLevelPwd = null;
        target.tvEdit = null;
        target.tvAction = null;
        target.tvChange = null;

        // The listeners capture target, so they are removed before the references are dropped;
        // otherwise the views could still call onClick on the unbound activity.
        llPickUpView.setOnClickListener(null);
        llPickUpView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
