/*
 * Reacts to an RxJava emission for one trade row by opening a dialog chosen by action type. Types
 * 2 and 4 get a put-on-sale confirmation leading to status 3, and type 3 gets a sold-out dialog
 * leading to status 4.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class ShelveConsumer implements Consumer<Object> {
    public final TradeAdapter.MyTradeHolder holder;
    public final int actionType;
    public final BeanIxneLorTrade trade;

    public ShelveConsumer(TradeAdapter.MyTradeHolder holder, int actionType, BeanIxneLorTrade trade) {
        this.holder = holder;
        this.actionType = actionType;
        this.trade = trade;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The switch has no default, so every other type, 1 included, does nothing.
        switch (actionType) {
            case 2:
            case 4:
                ViewUtils.showConfirmDialog(holder.adapter.activity, "确定上架?", new ConfirmShelveListener(this));
                break;
            case 3:
                new TradeSoldOutDialog(holder.adapter.activity).setUserSoldOut(new SoldOutCallback(this)).show();
                break;
        }
    }
}
