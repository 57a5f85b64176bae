/*
 * RxJava Consumer that opens GameDetailActivity for one fixed game from the adapter's activity
 * each time it receives a value; the value itself is ignored.
 */
package app.home.holder;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

// Handles Game Detail Activity Start
public class GameClickListener implements Consumer<Object> {

    public final MainHomeAdapter adapter;
    public final BeanGame game;

    public GameClickListener(MainHomeAdapter adapter, BeanGame game) {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the game captured at construction.
        GameDetailActivity.start(adapter.activity, game);
    }
}
