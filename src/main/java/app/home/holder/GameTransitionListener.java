/*
 * RxJava Consumer whose accept opens GameDetailActivity with the captured game and icon, but only
 * when the captured url is null or empty per TextUtils.isEmpty.
 */
package app.home.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

//play activity listener
public class GameTransitionListener implements Consumer<Object> {

    public final MainHomeAdapter adapter;
    /**
     * Read only as the gate in accept; any non-empty text skips the start call.
     */
    public final String url;
    public final BeanGame game;
    public final ImageView icon;

    public GameTransitionListener(MainHomeAdapter adapter, String url, BeanGame game, ImageView icon) {
        this.adapter = adapter;
        this.url = url;
        this.game = game;
        this.icon = icon;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Start game activity.
        if (TextUtils.isEmpty(url))
            GameDetailActivity.start(adapter.activity, game, icon, null, null);
    }
}
