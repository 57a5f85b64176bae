/*
 * Rx consumer for one topic row's video: each event builds a video bean from the game's title and
 * the stored url and opens the video player, passing the row's thumbnail view.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.ZhuantiGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;

import io.reactivex.functions.Consumer;

public class ZhuantiVideoConsumer implements Consumer<Object> {

    public final ZhuantiGameAdapter.ViewHolder holder;
    public final BeanGame game;
    public final String url;

    public ZhuantiVideoConsumer(ZhuantiGameAdapter.ViewHolder holder, BeanGame game, String url) {
        this.holder = holder;
        this.game = game;
        this.url = url;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A fresh bean is built on every event, so the player always gets the current game title
        // with the bound url.
        BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
        videoBean.setTitle(game.getTitle());
        videoBean.setUrl(url);
        // The row's thumbnail view is handed to the player launch along with the bean.
        VideoPlayerActivity.start(holder.adapter.activity, holder.ivThumb, videoBean, false);
    }
}
