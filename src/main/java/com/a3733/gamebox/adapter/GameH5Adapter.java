/*
 * Lists BeanH5Game entries as rows showing an icon, a title and a brief line; tapping a row opens
 * the game's H5 URL in H5WebViewActivity. Each ViewHolder binds its views once at construction and
 * applies dark-mode colours at that point. On every bind it refills the text and image from the
 * item at its position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.ui.etc.H5WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * H5游戏适配器
 */
public class GameH5Adapter extends HMBaseAdapter<BeanH5Game> {

    public GameH5Adapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_h5_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // darkMode is read only here, so changing it after holders exist affects only rows
            // created afterwards.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            final BeanH5Game h5Game = getItem(position);
            ImageLoader.display(activity, h5Game.getTitlepic(), ivGameIcon);
            tvTitle.setText(h5Game.getTitle());
            // The second text line shows the item's getYxftitle value.
            tvBriefContent.setText(h5Game.getYxftitle());
            // Rebinding replaces the row's click listener with one for the current h5Game. Taps
            // within 500 ms of the last tap that got through are dropped.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            H5WebViewActivity.start(activity, h5Game.getH5Url());
                        }
                    });
        }
    }
}
