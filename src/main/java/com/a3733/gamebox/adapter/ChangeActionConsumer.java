/*
 * Reacts to a throttled click on an order row's secondary button by opening a dialog chosen from
 * the status captured when the row was bound. The dialog's listener gets this object and reads its
 * public fields to act on that order.
 */
package com.a3733.gamebox.adapter;

import common.ui.ViewUtils;

import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;


import io.reactivex.functions.Consumer;

public class ChangeActionConsumer implements Consumer<Object> {
    public final OrderAdapter.MyOrderHolder holder;
    public final int status;
    public final String orderId;

    public ChangeActionConsumer(OrderAdapter.MyOrderHolder holder, int status, String orderId) {
        this.holder = holder;
        this.status = status;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object o) throws Exception {


        // 0 asks about cancelling an unpaid order, 1 and 2 confirm a delete, and any other value
        // does nothing.
        switch (status) {
            case 0 :
                new TradeCancelWaitToPayDialog(holder.getOuterAdapter().activity)
                        .setUserCancelWaitToPay(new WaitToPayCallback(this))
                        .show();
                break;
            case 2:
            case 1:

                ViewUtils.showConfirmDialog(holder.getOuterAdapter().activity, null, "删除后无法恢复，确认删除？", new DeleteConfirmListener(this));
                break;
        }
    }
}
