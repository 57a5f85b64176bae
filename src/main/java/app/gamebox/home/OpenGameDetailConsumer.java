/*
 * Opens the detail screen of one game from the home page footer, passing the icon view along with
 * the game.
 */
package app.gamebox.home;

import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.HomePageFootLayout;

import io.reactivex.functions.Consumer;

public class OpenGameDetailConsumer implements Consumer<Object> {
    public final HomePageFootLayout layout;
    public final BeanGame game;
    public final ImageView ivIcon;

    public OpenGameDetailConsumer(HomePageFootLayout layout, BeanGame game, ImageView ivIcon) {
        this.layout = layout;
        this.game = game;
        this.ivIcon = ivIcon;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // The three trailing arguments are null, and the activity is taken from the layout when
        // the event fires.
        GameDetailActivity.start(layout.activity, game, ivIcon, null, null, null);
    }
}
