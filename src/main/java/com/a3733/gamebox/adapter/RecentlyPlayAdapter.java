/*
 * Adapter for a list of games whose items are sized so that about four and a half fit across the
 * screen. Each holder fixes its own item width when it is created. bind then loads the game
 * picture and title, and a tap opens the game's detail screen, throttled so only the first click
 * in 500 ms counts.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RecentlyPlayAdapter extends HMBaseAdapter<BeanGame> {

    public RecentlyPlayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Single view type, so every row uses this holder and layout.
        return new ViewHolder(inflateView(parent, R.layout.item_recently_play));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Fit 4.5 items into the screen width minus 50dp
            int width = (int) ((activity.getResources().getDisplayMetrics().widthPixels
                    - ViewUtils.dp2px(50)) / 4.5);
            // Width is computed once per holder from the current screen width. Example: 1080 px at
            // density 3, minus 150 px, divided by 4.5 is 206 px after truncation.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bind(int position) {
            // The adapter is typed to BeanGame, so no cast is needed here, unlike in the
            // quick-search adapters.
            BeanGame item = getItem(position);
            ImageLoader.display(activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The icon view is passed along with the game to the detail screen's start
                    // method.
                    GameDetailActivity.start(activity, item, ivIcon);
                }
            });
        }

    }
}
