/*
 * Click consumer that opens the detail screen for one game from a search tag layout. It passes the
 * icon view along with the game to GameDetailActivity.start, using the layout's activity.
 */
package app.gamebox.home;

import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.SearchTagLayout;

import io.reactivex.functions.Consumer;

public class GameOpenConsumer implements Consumer<Object> {

    public final SearchTagLayout layout;
    public final BeanGame game;
    public final ImageView ivGameIcon;

    public GameOpenConsumer(SearchTagLayout searchTagLayout, BeanGame beanGame, ImageView ivGameIcon) {
        this.layout = searchTagLayout;
        this.game = beanGame;
        this.ivGameIcon = ivGameIcon;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(layout.activity, game, ivGameIcon);
    }
}
