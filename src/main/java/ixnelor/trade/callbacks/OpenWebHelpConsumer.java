/*
 * Opens WebViewActivity on the trade explanation URL from WebUrls whenever the bound event fires,
 * ignoring the emitted value.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;

import app.net.WebUrls;

import io.reactivex.functions.Consumer;

public class OpenWebHelpConsumer implements Consumer<Object> {
    public final GameTradeMainActivity activity;

    public OpenWebHelpConsumer(GameTradeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        WebViewActivity.start(activity.activity, WebUrls.tradeExplainUrl());
    }
}
