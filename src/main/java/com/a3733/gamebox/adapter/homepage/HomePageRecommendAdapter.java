/*
 * Adapter for recommended games in which each item shows the icon, name, tag and a dot-joined list
 * of types. onCreate inflates item_tuijian_horizontal into a RecommendHolder, and bind fills it
 * from the BeanGame at that position. Tapping an item opens the game's detail screen.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.text.TextUtils;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

// 首页 - 推荐
public class HomePageRecommendAdapter extends HMBaseAdapter<BeanGame> {
    public HomePageRecommendAdapter(Activity activity) {
        super(activity);
        // The base adapter's enableFooter flag is turned off in the constructor.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecommendHolder(inflateView(parent, R.layout.item_tuijian_horizontal));
    }

    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameTag)
        public TextView tvGameTag;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameType)
        public TextView tvGameType;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // For a null item the row is left unchanged, with nothing new loaded and no new click
            // handler added.
            final BeanGame game = getItem(position);
            if (game == null)
                return;

            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);
            tvGameName.setText(game.getTitle());
            // The tag text comes directly from the game's tag name.
            tvGameTag.setText(game.getTagName());

            // Null and empty types are skipped (TextUtils.isEmpty covers both), and "." goes
            // between the rest. For example ["RPG", null, "Card"] gives "RPG.Card".
            List<String> type = game.getType();
            StringBuilder sb = new StringBuilder();
            if (type != null && !type.isEmpty()) {
                boolean isFirst = true;
                for (String s : type) {
                    if (TextUtils.isEmpty(s))
                        continue;
                    if (!isFirst) {
                        sb.append(".");
                    }
                    sb.append(s);
                    isFirst = false;
                }
            }
            tvGameType.setText(sb.toString());

            // throttleFirst drops clicks for 500 ms after each accepted one, so a double tap opens
            // a single detail screen.
            RxView.clicks(itemView).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game, ivGameIcon, null, null, null);
                }
            });
        }
    }
}
