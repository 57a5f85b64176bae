/*
 * Acts on the answer from the cancel-unpaid-order dialog. A cancel asks the server to set the
 * order's status to 2 and reports to an OrderCallback built on the row's adapter; otherwise it
 * requests the payment URL exactly as the pay button does.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

import app.adapter.listener.OrderCallback;
import app.net.GameBoxApi;

public class WaitToPayCallback implements TradeCancelWaitToPayDialog.UserCancelWaitToPayListener {
    public final ChangeActionConsumer consumer;

    public WaitToPayCallback(ChangeActionConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onConfirm(boolean isCancel) {
        if(isCancel){
            OrderAdapter adapter = consumer.holder.getOuterAdapter();
            GameBoxApi.instance.changeOrderStatus(adapter.activity, consumer.orderId, String.valueOf(2),
                    new OrderCallback(adapter));
        }else {
            OrderAdapter.MyOrderHolder.requestOrderAction(consumer.holder, consumer.orderId);
        }
    }
}
