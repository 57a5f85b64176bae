/*
 * Backs a new-game list in which each item is a game bean that names its own row type. The base
 * adapter asks for a type per position, this adapter reads it from the bean, and the create step
 * inflates a matching holder: a hot list header, a subscribe strip, a recommend block or a normal
 * game row. The header and subscribe holders draw from a separate game list set through the
 * setter, while the other holders read their own bean by position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import app.base.ui.EventBus;
import app.net.AppUtils;
import app.adapter.listener.RecommendGmButtonBinder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameNewGameRecommendAdapter extends HMBaseAdapter {

    /**
     * Row types read from each bean; today, yesterday and plain games all get the normal row when
     * holders are created and differ only in the date label.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    /**
     * Source for the header and subscribe rows; it must be set before either of them binds, as
     * their bind reads it without a null check.
     */
    public JBeanGameList beanGameList;

    public GameNewGameRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Every item must be a game bean, or this cast throws.
        return viewTypeOf((BeanGame) item);
    }

    public int viewTypeOf(BeanGame game) {
        return game.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any unlisted type, including normal, today and yesterday, gets the normal row; the top
        // and subscribe types share one layout and differ only in their holder setup.
        switch (viewType) {
            case TYPE_TOP:
                return new HeaderHolder(inflateView(parent, R.layout.layout_new_game_header));
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(inflateView(parent, R.layout.layout_new_game_header));
            case TYPE_RECOMMEND:
                return new RecommendHolder(inflateView(parent, R.layout.layout_new_game_recommend));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_new_game));
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.layoutTopBar)
        public View layoutTopBar;
        @BindView(R.id.tvTopTitle)
        public TextView tvTopTitle;
        @BindView(R.id.btnMore)
        public ImageView btnMore;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        public View btnGmUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The dark-mode colours are applied only here, at creation, so a recycled holder keeps
            // the colours it was built with.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btnMore.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bind(int pos) {
            final BeanGame game = (BeanGame) getItem(pos);

            // Label for the date bar: fixed text for today's and yesterday's games, the raw
            // release time string for any other.
            String today;
            if (game.getViewType() == TYPE_TODAY) {
                today = "今日新游";
            } else if (game.getViewType() == TYPE_YESTERDAY) {
                today = "昨日新游";
            } else {
                today = game.getNewstime();
            }
            // Date header only on the first item of each release date
            if ((pos == 0) || (!game.getNewstime().equals(((BeanGame) getItem(pos - 1)).getNewstime()))) {
                // Example: with release times A, A, B at positions 0, 1, 2, the bar shows at 0 and
                // 2 and is hidden at 1; the comparison uses the release time even for today and
                // yesterday rows.
                tvTopTitle.setText(today);
                layoutTopBar.setVisibility(View.VISIBLE);
            } else {
                // GONE must be set explicitly because a recycled holder may still show the bar
                // from an earlier row.
                layoutTopBar.setVisibility(View.GONE);
            }

            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null, ivTuijian, null);

            // Visibility is reset on every bind so a recycled row does not carry over the link
            // button or download button state from an earlier bind or listener.
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new RecommendGmButtonBinder(this, game));

            // A click opens the game detail screen, passing the icon view along; throttleFirst
            // drops repeat clicks within 500 ms of the first.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    public class HeaderHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.btnMore)
        public ImageView btnMore;
        @BindView(R.id.layoutGame)
        public GameSubscribeLayout layoutGame;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            layoutGame.setShowTime(false);
            tvTitle.setText("火爆新游榜");
            btnMore.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bind(int pos) {
            // Rebuilt from the shared list's top entries on each bind, passing 3.0 to the limited
            // init.
            layoutGame.initLimited(beanGameList.getData().getTopList(), 3.0F);
        }
    }

    public class SubscribeViewHolder extends HMBaseViewHolder {
        @BindView(R.id.topLine)
        public View topLine;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.btnMore)
        public ImageView btnMore;
        @BindView(R.id.layoutGame)
        public GameSubscribeLayout layoutGame;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            layoutGame.setShowTime(false);
            tvTitle.setText("新游预约");

            // The divider's height is set to 5 dp in pixels by writing the existing layout params
            // in place, before the view is first laid out.
            topLine.getLayoutParams().height = ViewUtils.dp2px(5.0F);

            // The more button, throttled to one click per second, posts a fixed event string on
            // the app-wide bus instead of navigating itself.
            RxView.clicks(btnMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            EventBus.SingletonHolder.INSTANCE.bus.accept("new_game_subscribe");
                        }
                    });
        }

        @Override
        public void bind(int pos) {
            // Reads the subscribe list from the shared game list on each bind.
            layoutGame.init(beanGameList.getData().getSubscribeList());
        }
    }

    public class RecommendHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutContainer)
        public NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            // Unlike the header rows, this row takes its games from its own bean's nested list.
            BeanGame game = (BeanGame) getItem(pos);
            layoutContainer.init(game.getGameList());
        }
    }

    /**
     * Replaces the shared list; rows already on screen keep their content until they bind again,
     * since nothing here asks for a refresh.
     */
    public void setJBeanGameList(JBeanGameList beanGameList) {
        this.beanGameList = beanGameList;
    }

    public void setType(int type) {
    }
}
