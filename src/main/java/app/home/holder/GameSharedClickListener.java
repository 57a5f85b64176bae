/*
 * RxJava Consumer that opens GameDetailActivity for a captured game, passing the captured icon
 * ImageView and null for the two trailing arguments of the five-argument start overload; the
 * emitted value is ignored.
 */
package app.home.holder;

import android.widget.ImageView;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

// handles shared click listener to start game detail activity.
public class GameSharedClickListener implements Consumer<Object> {

    public final MainHomeAdapter adapter;
    public final BeanGame game;
    public final ImageView icon;

    public GameSharedClickListener(MainHomeAdapter adapter, BeanGame game, ImageView icon) {
        this.adapter = adapter;
        this.game = game;
        this.icon = icon;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Same call as GameTransitionListener makes when its url is empty.
        GameDetailActivity.start(adapter.activity, game, icon, null, null);
    }
}
