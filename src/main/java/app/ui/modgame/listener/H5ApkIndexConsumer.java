/*
 * Opens the in-app web view on the configured base URL plus "h5/apk/index" for every value it
 * receives; the value itself is ignored.
 */
package app.ui.modgame.listener;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.mod.ModGameListActivity;

import io.reactivex.functions.Consumer;

import app.net.EnvConfig;

public class H5ApkIndexConsumer implements Consumer<Object> {

    private final ModGameListActivity activity;

    public H5ApkIndexConsumer(ModGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object unit) throws Exception {
        // The address is built on each event, so it follows the current base URL.
        WebViewActivity.start(activity.activity, EnvConfig.AppConfig.baseUrl + "h5/apk/index");
    }


}
