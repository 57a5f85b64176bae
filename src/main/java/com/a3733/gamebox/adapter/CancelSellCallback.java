/*
 * Receives the cancel-sale dialog's answer and, only when it is true, asks TradeAdapter to set the
 * consumer's trade to status 5, sending id and status as strings.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

public class CancelSellCallback implements TradeCancelSellDialog.UserCancelSellListener {
    public final CancelDeleteConsumer consumer;

    public CancelSellCallback(CancelDeleteConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onConfirm(boolean flag) {
        if (flag) {
            TradeAdapter.changeTradeStatus(consumer.holder.adapter, String.valueOf(consumer.trade.getId()), String.valueOf(5));
        }
    }
}
