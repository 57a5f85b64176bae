/*
 * Handles the delete dialog's click by asking TradeAdapter to set the consumer's trade to status
 * 100; the which argument is never checked.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final CancelDeleteConsumer consumer;

    public ConfirmDeleteListener(CancelDeleteConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TradeAdapter.changeTradeStatus(consumer.holder.adapter, String.valueOf(consumer.trade.getId()), String.valueOf(100));
    }
}
