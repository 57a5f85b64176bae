/*
 * Click handler that opens the achievement mission page in a web view from the gold fragment's
 * activity, ignoring the event value.
 */
package app.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.MainGoldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.EnvConfig;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

public class GoldAchievementConsumer implements Consumer<Object> {
    public final MainGoldFragment fragment;

    public GoldAchievementConsumer(MainGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When footerText is null or empty, the URL is the configured base URL followed by
        // h5/mission/achievement; otherwise footerText itself is loaded as the URL.
        WebViewActivity.start(this.fragment.activity, TextUtils.isEmpty(this.fragment.footerText) ? TextBuilder.appendAll(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/mission/achievement") : this.fragment.footerText);
    }
}
