/*
 * Reacts to an RxJava emission for one trade row by opening a dialog chosen by the trade's action
 * type. Types 1 to 4 get a cancel-sale dialog that can lead to status 5, and types 5 and 7 get a
 * delete confirmation that leads to status 100. The holder, type and trade sit in public final
 * fields so the callbacks created here can read them when the user answers.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class CancelDeleteConsumer implements Consumer<Object> {
    public final TradeAdapter.MyTradeHolder holder;
    public final int actionType;
    public final BeanIxneLorTrade trade;

    public CancelDeleteConsumer(TradeAdapter.MyTradeHolder holder, int actionType, BeanIxneLorTrade trade) {
        this.holder = holder;
        this.actionType = actionType;
        this.trade = trade;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any other action type, 6 included, falls to default and opens nothing.
        switch (actionType) {
            case 1:
            case 2:
            case 3:
            case 4:
                new TradeCancelSellDialog(holder.adapter.activity)
                        .setUserCancelSell(new CancelSellCallback(this))
                        .show();
                break;
            case 5:
            case 7:
                // The message asks the user to confirm a deletion that cannot be undone, with no
                // title.
                ViewUtils.showConfirmDialog(holder.adapter.activity,
                        null,
                        "删除后无法恢复，确认删除？",
                        new ConfirmDeleteListener(this));
                break;
            default:
                break;
        }
    }
}
