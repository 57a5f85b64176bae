/*
 * Click handler that opens the newcomer mission page in a web view and then records a flag in the
 * settings preferences.
 */
package app.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.MainGoldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.EnvConfig;
import app.session.SettingsStore;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

public class GoldNewcomerConsumer implements Consumer<Object> {
    public final MainGoldFragment fragment;

    public GoldNewcomerConsumer(MainGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When subtitleText is null or empty, the URL is the base URL with h5/mission/newcomer
        // appended; otherwise subtitleText is used.
        String load = TextUtils.isEmpty(this.fragment.subtitleText) ? TextBuilder.appendAll(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/mission/newcomer") : this.fragment.subtitleText;
        WebViewActivity.start(this.fragment.activity, load);
        // The show_make_task key is set to true only after the page has been started.
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "show_make_task", true);
    }
}
