/*
 * Receives the sold-out dialog's answer and, only when it is true, asks TradeAdapter to set the
 * ShelveConsumer's trade to status 4, sending id and status as strings.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

public class SoldOutCallback implements TradeSoldOutDialog.SoldOutListener {
    public final ShelveConsumer consumer;

    public SoldOutCallback(ShelveConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSoldOut(boolean flag) {
        if (flag) {
            TradeAdapter.changeTradeStatus(consumer.holder.adapter, String.valueOf(consumer.trade.getId()), String.valueOf(4));
        }
    }
}
