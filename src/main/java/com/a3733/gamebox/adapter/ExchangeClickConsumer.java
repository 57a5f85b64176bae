/*
 * Handles a tap on an exchange button in the point-exchange list. It first requires a logged-in
 * account, then refuses offers already marked as redeemed with an info dialog. Otherwise it shows
 * a confirmation dialog describing the cost. It passes itself to ExchangeConfirmListener, which
 * reads the holder and item stored here.
 */
package com.a3733.gamebox.adapter;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanTransFormExChange;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.TransFormExchangeDialog;

import common.ui.ViewUtils;

import app.session.AccountManager;

import io.reactivex.functions.Consumer;

public class ExchangeClickConsumer implements Consumer<Object> {
    public final GameTransFormExChangeAdapter.TransFormHolder holder;
    public final boolean isTask;
    public final int zyd;
    public final String money;
    public final BeanTransFormExChange item;

    public ExchangeClickConsumer(GameTransFormExChangeAdapter.TransFormHolder holder, boolean isTask, int zyd, String money, BeanTransFormExChange item) {
        this.holder = holder;
        this.isTask = isTask;
        this.zyd = zyd;
        this.money = money;
        this.item = item;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When no one is logged in, only the login screen opens. The tap is not remembered, so the
        // user must tap again after logging in.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(holder.adapter.transFormActivity);
            return;
        }

        // isTask is the value captured when the row was bound; the adapter shows true as "已兑换".
        if (isTask) {
            new TransFormExchangeDialog(holder.adapter.transFormActivity, "每项转游福利仅可兑换一次").show(); //已兑换
            return;
        }

        BeanGame beanGame = holder.adapter.beanGame;
        // While the adapter has no game set, the tap does nothing at all.
        if (beanGame != null) {
            String gameName = beanGame.getTitle();
            // With zyd 100, money "10" and title "A", this gives "将消耗100转游点兑换《A》10元代金券". An empty
            // title gives a null message.
            String message = !TextUtils.isEmpty(gameName)
                    ? "将消耗" + zyd + "转游点兑换《" + gameName + "》" + money + "元代金券"
                    : null;
            ViewUtils.showConfirmDialog(holder.adapter.transFormActivity, message, new ExchangeConfirmListener(this)); // 确定兑换
        }
    }
}
