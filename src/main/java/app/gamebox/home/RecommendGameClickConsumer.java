/*
 * Opens the detail screen for a recommended game, passing the clicked image along with the game.
 */
package app.gamebox.home;

import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

public class RecommendGameClickConsumer implements Consumer<Object> {
    public final NewGameRecommendLayout layout;
    public final BeanGame game;
    public final ImageView image;

    public RecommendGameClickConsumer(NewGameRecommendLayout layout, BeanGame game, ImageView image) {
        this.layout = layout;
        this.game = game;
        this.image = image;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // The layout's context may be a wrapper rather than an Activity, so scanForActivity finds
        // the Activity that starts the detail screen.
        GameDetailActivity.start(JCUtils.scanForActivity(layout.getContext()), game, image);
    }
}
