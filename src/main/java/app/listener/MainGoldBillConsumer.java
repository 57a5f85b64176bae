/*
 * Opens the gold page's URL from SettingsStore in WebViewActivity when the subscribed click source
 * emits, with a "金币明细" menu action that points at the gold coin detail URL. It then stores
 * show_make_gold as true in the settings preferences. The emitted value is ignored, and no login
 * check is made.
 */
package app.listener;

import com.a3733.gamebox.ui.MainGoldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import app.session.SettingsStore;
import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

public class MainGoldBillConsumer implements Consumer<Object> {
    private final MainGoldFragment fragment;

    public MainGoldBillConsumer(MainGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        WebViewActivity.start(
                fragment.activity,
                SettingsStore.INSTANCE.getGoldUrl(),
                new WebViewActivity.ActionMenuItem("金币明细", AppUtils.getGoldCoinDetailUrl()), true);
        // The flag is written after the launch call on every click, so repeated clicks write the
        // same true value again.
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "show_make_gold", true);
    }
}
