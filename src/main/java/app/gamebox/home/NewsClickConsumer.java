/*
 * Click consumer that opens one news item's title URL in the in-app WebViewActivity, started from
 * the layout's activity.
 */
package app.gamebox.home;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.DynamicNewsLayout;

import io.reactivex.functions.Consumer;

public class NewsClickConsumer implements Consumer<Object> {

    public final DynamicNewsLayout layout;
    public final BeanNews news;

    public NewsClickConsumer(DynamicNewsLayout layout, BeanNews news) {
        this.layout = layout;
        this.news = news;
    }

    @Override
    public void accept(Object o) throws Exception {
        WebViewActivity.start(layout.activity, news.getTitleurl());
    }
}
