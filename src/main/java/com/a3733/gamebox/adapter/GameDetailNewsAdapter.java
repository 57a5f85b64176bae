/*
 * Feeds a game's news list into rows of two kinds: a plain news row (title, view text, date,
 * optional picture) and a VIP price row built from the game passed to setGame. Each item's own
 * view type chooses the layout. Only 1111 picks the VIP layout, and every other value picks the
 * news layout. A news row opens the item's URL in a web view on click, throttled to one click per
 * 500 ms. The VIP row reads the game field, so setGame has to run before that row binds, or the
 * row is left as inflated.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.image.ImageLoader;
import app.session.IndexConfigStore;
import app.util.DateUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailNewsAdapter extends HMBaseAdapter {

    /**
     * Only items whose getViewType returns this value get the VIP price layout.
     */
    public static final int VIEW_TYPE_VIP = 1111;

    /**
     * Holds the game whose VIP prices, VIP content and class id the VIP row reads. It is null
     * until setGame runs, and while it is null the VIP row binds nothing.
     */
    public BeanGame game;

    public GameDetailNewsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object data) {
        // The adapter is untyped, so every item is cast to BeanNews here and in ViewHolder.bind.
        // The list must hold only BeanNews or these casts throw.
        return getNewsViewType((BeanNews) data);
    }

    public int getNewsViewType(BeanNews news) {
        return news.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any value other than VIP_TYPE, including unknown ones, falls back to the simple news
        // layout.
        if (viewType != VIEW_TYPE_VIP) {
            return new ViewHolder(inflateView(parent, R.layout.item_simple_news));
        } else {
            return new VipHolder(inflateView(parent, R.layout.item_game_detail_news_vip));
        }
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.rlItem)
        public View rlItem;
        @BindView(R.id.tvTitle)
        public TextView title;
        @BindView(R.id.tvLook)
        public TextView tvLook;
        @BindView(R.id.tvTime)
        public TextView time;
        @BindView(R.id.image)
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanNews news = (BeanNews) getItem(position);
            title.setText(news.getTitle());
            tvLook.setText(news.getOnclick());
            // The timestamp is shown as a date only, in year-month-day form with no time part.
            time.setText(DateUtil.formatTimestamp(news.getNewstime(), "yyyy-MM-dd"));
            if (!TextUtils.isEmpty(news.getTitlepic())) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.displayRoundedDefault(activity, news.getTitlepic(), image, 6.0F, R.drawable.shape_place_holder);
                // With a picture, the date's right margin becomes the picture's layout width plus
                // 10dp, so the date sits left of the picture. For example, a picture 240px wide at
                // 3x density (10dp = 30px) gives a 270px margin.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = image.getLayoutParams().width + ViewUtils.dp2px(10.0F);
                time.setLayoutParams(layoutParams);
            } else {
                image.setVisibility(View.GONE);
                // Both branches set the margin, because holders are reused and would otherwise
                // keep the previous row's margin.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = ViewUtils.dp2px(10.0F);
                time.setLayoutParams(layoutParams);
            }

            // throttleFirst passes only the first click in each 500 ms window, so a double tap
            // opens one web view.
            RxView.clicks(rlItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            WebViewActivity.startByGameActive(activity, news.getTitleurl(), true, news.getId());
                        }
                    });

        }

    }

    public class VipHolder extends HMBaseViewHolder {

        @BindView(R.id.vipPriceLayout)
        public VipPriceLayout vipPriceLayout;
        @BindView(R.id.line)
        public View line;

        public VipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Without a game there is nothing to show, and the row keeps its inflated state.
            if (game == null)
                return;
            // Once the price layout is visible, the row is treated as already set up and is not
            // rebuilt on later binds, even if the game has changed.
            if (vipPriceLayout.getVisibility() == View.VISIBLE)
                return;

            List<BeanGame.BeanVipPrice> vipPrice = game.getVipPrice();
            // Class id "40" or the global hide-rebate flag hides both the price layout and its
            // divider.
            if ("40".equals(game.getClassid()) || IndexConfigStore.INSTANCE.hideRebate) {
                vipPriceLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                vipPriceLayout.init(game.getVipContent(), vipPrice);
                // With an empty price list, the divider is left as it was. It is only made visible
                // when there is at least one price.
                if (vipPrice.isEmpty())
                    return;
                line.setVisibility(View.VISIBLE);
            }

        }

    }

}
