/*
 * Opens the transfer detail page in the web view from the held screen's activity. The page path is
 * appended to the configured base URL without a separator.
 */
package app.dalromex.tab;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.dalromex.tab.GameTransformMainActivity;

import app.net.EnvConfig;

import io.reactivex.functions.Consumer;

public class DetailLinkConsumer implements Consumer<Object> {

    public final GameTransformMainActivity activity;

    public DetailLinkConsumer(GameTransformMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Because no slash is added, baseUrl must end with "/" to give a well-formed address.
        WebViewActivity.start(activity.activity, EnvConfig.AppConfig.baseUrl + "h5/zhuanyou/zyDetail");
    }
}
