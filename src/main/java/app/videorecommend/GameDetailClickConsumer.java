/*
 * When a recommendation card is clicked, opens the game detail screen for the card's game. The
 * card's image view is passed along, and the title view is passed too when it is visible.
 */
package app.videorecommend;

import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.adapter.viewholder.PagerCardHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameDetailClickConsumer implements Consumer<Object> {

    public final PagerCardHolder.CardPageLayout holder;
    public final BeanGame game;
    public final ImageView image;
    public final TextView title;

    public GameDetailClickConsumer(PagerCardHolder.CardPageLayout holder, BeanGame game, ImageView image, TextView title) {
        this.holder = holder;
        this.game = game;
        this.image = image;
        this.title = title;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A title that is not currently shown is replaced by null, so only a visible title is
        // handed over. The two remaining extra arguments are always null.
        GameDetailActivity.start(holder.pagerHolder.activity, game, image, null, title.isShown() ? title : null, null);
    }
}
