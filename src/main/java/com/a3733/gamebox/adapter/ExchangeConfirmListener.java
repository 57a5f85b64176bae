/*
 * Runs once the user accepts the exchange confirmation dialog. It sends the chosen offer's id to
 * the "api/dalromex/zydExchange" endpoint, on top of the API's common parameters. The reply is
 * parsed as JBeanTransFormExChange and handled by a TransFormExchangeCallback built from the row's
 * holder and the adapter's game.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.a3733.gamebox.ui.dalromex.tab.GameTransFormExChangeActivity;

import app.adapter.listener.TransFormExchangeCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;

public class ExchangeConfirmListener implements DialogInterface.OnClickListener {
    public final ExchangeClickConsumer consumer;

    public ExchangeConfirmListener(ExchangeClickConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GameTransFormExChangeAdapter.TransFormHolder transFormHolder = consumer.holder;
        // The game is read at confirm time, not at bind time, so it reflects the adapter's current
        // setBeanGame value.
        BeanGame beanGame = transFormHolder.adapter.beanGame;
        BeanTransFormExChange item = consumer.item;
        int id = item.getId();
        GameBoxApi api = GameBoxApi.instance;
        GameTransFormExChangeActivity activity = transFormHolder.adapter.transFormActivity;
        String idParam = String.valueOf(id);
        TransFormExchangeCallback callback = new TransFormExchangeCallback(transFormHolder, beanGame);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // This is put after the common parameters, so LinkedHashMap replaces any "id" entry they
        // already held.
        params.put("id", idParam);
        api.execute(activity, callback, JBeanTransFormExChange.class,
                api.buildRequest("api/dalromex/zydExchange", params, api.isDebug, true));
    }
}
