/*
 * Click consumer for a news row in the game-detail news list. Grant type 1 opens the news title
 * url in WebViewActivity with the news id. Any other grant type calls FanliMainActivity.start with
 * 0.
 */
package app.adapter.listener;

import android.content.Context;

import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;

import io.reactivex.functions.Consumer;

public class FanliNewsClickConsumer implements Consumer<Object> {

    public final GameDetailNewsFanliAdapter.ViewHolder holder;
    public final BeanNews news;
    public final Context context;

    public FanliNewsClickConsumer(GameDetailNewsFanliAdapter.ViewHolder holder,
                                  BeanNews news, Context context) {
        this.holder = holder;
        this.news = news;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (news.getGrantType() == 1) {
            // This branch uses the adapter's activity, while the other branch uses the separate
            // context field.
            WebViewActivity.startByGameActive(holder.adapter.activity,
                    news.getTitleurl(), true, news.getId());
        } else {
            FanliMainActivity.start(context, 0);
        }
    }
}
