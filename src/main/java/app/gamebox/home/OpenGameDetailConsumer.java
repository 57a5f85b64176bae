package app.gamebox.home;

import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.HomePageFootLayout;

import io.reactivex.functions.Consumer;

public class OpenGameDetailConsumer implements Consumer<Object> {
    public final HomePageFootLayout layout;
    public final BeanGame game;
    public final ImageView iv_icon;

    public OpenGameDetailConsumer(HomePageFootLayout layout, BeanGame game, ImageView iv_icon) {
        this.layout = layout;
        this.game = game;
        this.iv_icon = iv_icon;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // The icon view goes along with the game. The three trailing arguments are always null
        // here.
        GameDetailActivity.start(layout.activity, game, iv_icon, null, null, null);
    }
}
