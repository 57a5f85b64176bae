/*
 * Event consumer that plays the platform video. It reads the url from IndexConfigStore, wraps it
 * in a VideoBean with a fixed title and opens VideoPlayerActivity from the mine fragment's
 * activity.
 */
package app.listener;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;

import app.session.IndexConfigStore;

import io.reactivex.functions.Consumer;

public class MinePlatformVideoListener implements Consumer<Object> {

    public final MainMineFragment fragment;

    public MinePlatformVideoListener(MainMineFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        String url = IndexConfigStore.INSTANCE.platformUrl;
        // With no platform url, no player opens.
        if (TextUtils.isEmpty(url)) return;
        // A fresh VideoBean is built for each event, so no state carries over from an earlier
        // play.
        BeanGame.VideoBean bean = new BeanGame.VideoBean();
        bean.setTitle("平台介绍");
        bean.setUrl(url);
        VideoPlayerActivity.start(fragment.activity, null, bean, true);
    }
}
