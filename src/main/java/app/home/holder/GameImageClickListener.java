/*
 * RxJava Consumer that, on any emitted value, opens GameDetailActivity for a captured game and
 * also passes the captured ImageView to start, unlike the two-argument call used for plain game
 * clicks.
 */
package app.home.holder;

import android.widget.ImageView;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

// Handles listener for game item
public class GameImageClickListener implements Consumer<Object> {

    public final MainHomeAdapter adapter;
    public final BeanGame game;
    public final ImageView image;

    public GameImageClickListener(MainHomeAdapter adapter, BeanGame game, ImageView image) {
        this.adapter = adapter;
        this.game = game;
        this.image = image;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(adapter.activity, game, image);
    }
}
