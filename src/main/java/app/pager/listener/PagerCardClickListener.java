/*
 * RxJava Consumer that opens GameDetailActivity for a card's captured game from the card adapter's
 * activity, passing the cover ImageView and null for the three trailing arguments of the
 * six-argument start overload.
 */
package app.pager.listener;

import android.widget.ImageView;

import com.a3733.gamebox.adapter.pageradapter.PagerCardAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

//card listener
public class PagerCardClickListener implements Consumer<Object> {

    /**
     * Kept for its adapter, whose activity is read on each accept.
     */
    public final PagerCardAdapter.CardPageView holder;
    public final BeanGame game;
    public final ImageView cover;

    public PagerCardClickListener(PagerCardAdapter.CardPageView holder, BeanGame game, ImageView cover) {
        this.holder = holder;
        this.game = game;
        this.cover = cover;
    }

    @Override
    public void accept(Object o) throws Exception {
        //start game detail activity
        GameDetailActivity.start(holder.adapter.activity, game, cover, null, null, null);
    }
}
