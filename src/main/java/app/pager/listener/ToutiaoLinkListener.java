/*
 * RxJava Consumer that opens the captured url in WebViewActivity from the pager adapter's activity
 * each time it receives a value.
 */
package app.pager.listener;

import com.a3733.gamebox.adapter.pageradapter.ToutiaoViewPagerAdapter;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

//link listener
public class ToutiaoLinkListener implements Consumer<Object> {

    public final ToutiaoViewPagerAdapter.ToutiaoPageView holder;
    /**
     * Passed unchanged to WebViewActivity.start, with no null or empty check here.
     */
    public final String url;

    public ToutiaoLinkListener(ToutiaoViewPagerAdapter.ToutiaoPageView holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    //webviewactivity start
    public void accept(Object o) throws Exception {
        WebViewActivity.start(holder.adapter.activity, url);
    }
}
