/*
 * Click consumer for a news row. Whatever the grant type, it opens the news title url in
 * WebViewActivity.startByGameActive along with the news id.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

public class NewsClickConsumer implements Consumer<Object>{

    public final GameDetailNewsFanliAdapter.ViewHolder holder;
    public final BeanNews news;

    public NewsClickConsumer(GameDetailNewsFanliAdapter.ViewHolder holder, BeanNews news) {
        this.holder = holder;
        this.news = news;
    }

    @Override
    public void accept(Object o) throws Exception {
        // It passes true as the third argument, as FanliNewsClickConsumer does for grant type 1.
        WebViewActivity.startByGameActive(holder.adapter.activity, news.getTitleurl(),
                true, news.getId());
    }
}
