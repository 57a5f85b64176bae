/*
 * Adapter for a list of games shown with a rounded icon and a title, where tapping an item opens
 * that game's detail screen. onCreate inflates item_home_page_game_foot into a GameHolder. The
 * holder binds its views on construction and fills them from the BeanGame at each position in
 * bind.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HomePageFootAdapter extends HMBaseAdapter<BeanGame> {
    public HomePageFootAdapter(Activity activity) {
        super(activity);
        // Clears the base adapter's enableFooter flag in the constructor, before any row is
        // created.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameHolder(inflateView(parent, R.layout.item_home_page_game_foot));
    }

    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        public TextView tvGameTitle;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item returns at once, so a recycled row keeps whatever title and icon it
            // showed before.
            final BeanGame game = getItem(position);
            if (game == null)
                return;

            tvGameTitle.setText(game.getTitle());
            // The icon is drawn with a 10.0F corner radius and shape_place_holder as the
            // placeholder.
            ImageLoader.displayRounded(activity, game.getTitlepic(), ivGameIcon, 10.0F, R.drawable.shape_place_holder, 100);

            // Repeat clicks within 500 ms of an accepted click are dropped.
            RxView.clicks(itemView).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The whole itemView is passed as the view argument, not just the icon.
                    GameDetailActivity.start(activity, game, itemView, null, null, null);
                }
            });
        }
    }
}
