/*
 * Called by the delete confirmation dialog, it asks the server to set the clicked order's status
 * to 100. The outcome goes to an OrderCallback built on that row's adapter.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import app.adapter.listener.OrderCallback;
import app.net.GameBoxApi;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ChangeActionConsumer consumer;

    public DeleteConfirmListener(ChangeActionConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderAdapter adapter = consumer.holder.getOuterAdapter();
        GameBoxApi.instance.changeOrderStatus(adapter.activity, consumer.orderId, String.valueOf(100),
                new OrderCallback(adapter));
    }
}
