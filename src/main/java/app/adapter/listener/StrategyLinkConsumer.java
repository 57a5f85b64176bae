/*
 * Rx consumer for one strategy banner: each event, whatever its value, opens the bound message's
 * title url in the web view, using the adapter's activity.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.HomeStrategyRightImageAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

public class StrategyLinkConsumer implements Consumer<Object> {

    public final HomeStrategyRightImageAdapter.BannerImageHolder holder;
    public final BeanNewsMessage message;

    public StrategyLinkConsumer(HomeStrategyRightImageAdapter.BannerImageHolder holder, BeanNewsMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The url is read when the event fires, from the message bound when the consumer was made.
        WebViewActivity.start(holder.adapter.activity, message.getTitleurl());
    }
}
