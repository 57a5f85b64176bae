/*
 * Shows a list of BeanGame items as icon-and-title cells, and tapping a cell opens that game's
 * detail screen. The adapter builds one ViewHolder per cell from item_game_like_search. The holder
 * binds its views once in its constructor, then refills them from the item at its position on
 * every bind.
 */
package com.a3733.gamebox.adapter;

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

/**
 * 游戏网格 Adapter
 *
 */
public class GameGridAdapter extends HMBaseAdapter<BeanGame> {

    public GameGridAdapter(Activity activity) {
        super(activity);
        // Clears the inherited enableFooter flag for this adapter.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_like_search));
    }

    public void release() {
    }

    /**
     * 游戏网格 Item ViewHolder
     *
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);

            ImageLoader.display(activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());

            // Subscribing sets itemView's click listener, so rebinding a recycled cell replaces
            // the previous game's handler. throttleFirst passes the first tap and drops further
            // taps within 500 ms, so a double tap opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivIcon);
                        }
                    });
        }
    }

}
