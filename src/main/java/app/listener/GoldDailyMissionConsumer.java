/*
 * Click handler that opens the daily mission page in a web view from the gold fragment's activity.
 */
package app.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.MainGoldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.EnvConfig;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

public class GoldDailyMissionConsumer implements Consumer<Object> {
    public final MainGoldFragment fragment;

    public GoldDailyMissionConsumer(MainGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When titleText is null or empty, the URL is the configured base URL with
        // h5/mission/daily appended; otherwise titleText is loaded as the URL.
        String load = TextUtils.isEmpty(this.fragment.titleText) ? TextBuilder.appendAll(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/mission/daily") : this.fragment.titleText;
        WebViewActivity.start(this.fragment.activity, load);
    }
}
