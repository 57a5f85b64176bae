/*
 * Handles the list-again dialog's click by asking TradeAdapter to set the ShelveConsumer's trade
 * to status 3, sending id and status as strings.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

public class ConfirmShelveListener implements DialogInterface.OnClickListener {
    public final ShelveConsumer consumer;

    public ConfirmShelveListener(ShelveConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TradeAdapter.changeTradeStatus(consumer.holder.adapter, String.valueOf(consumer.trade.getId()), String.valueOf(3));
    }
}
