/*
 * Feeds a new-games list into RecyclerView rows, choosing a holder per row from the view type each
 * BeanGame reports. Top, recommend and subscribe items get their own holders; every other type,
 * including normal, today and yesterday, shares the regular game row. The top and subscribe
 * holders read the shared gameList set through setJBeanGameList instead of their row item, so that
 * list and its data must be set before those rows bind. Regular rows compare their date label with
 * the previous row's to decide whether to open a new date section.
 */
package com.a3733.gamebox.adapter;

import common.ui.ViewUtils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.net.AppUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.adapter.listener.NewGameGmButtonBinder;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 最新游戏适配器
 */
public class GameNewGameAdapter extends HMBaseAdapter {

    /**
     * Row types as returned by BeanGame.getViewType. onCreate only separates TOP, RECOMMEND and
     * SUBSCRIBE, while TODAY and YESTERDAY only change the date label of a regular row.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    /**
     * Shared list response holding the top list, its background and the subscribe list.
     * HeaderHolder and SubscribeViewHolder call getData on it in bind, so it must be non-null by
     * then.
     */
    public JBeanGameList gameList;

    public GameNewGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object o) {
        // The item is cast to BeanGame, so any list item of another class fails here with a
        // ClassCastException.
        return getViewType((BeanGame) o);
    }

    public int getViewType(BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // For example, a TYPE_TODAY item (1) matches no case and falls to the default regular row.
        switch (viewType) {
            case TYPE_TOP:
                return new HeaderHolder(inflateView(parent, R.layout.item_rank_top_3));

            case TYPE_RECOMMEND:
                return new RecommendHolder(inflateView(parent, R.layout.layout_new_game_recommend));

            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(inflateView(parent, R.layout.item_game_subscribe_layout));

            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game_new_game));
        }
    }

    public void setTime(long time) {

    }

    public void setType(int type) {

    }

    public void setJBeanGameList(JBeanGameList gameList) {
        this.gameList = gameList;
    }

    /**
     * Shows the first three games of the shared top list with their icons, titles and download
     * buttons; each icon opens that game's detail page.
     */
    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.ivBackground)
        public ImageView ivBackground;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;
        @BindView(R.id.tvRankName)
        public TextView tvRankName;

        @BindView(R.id.ivTop1)
        public ImageView ivTop1;
        @BindView(R.id.ivTop2)
        public ImageView ivTop2;
        @BindView(R.id.ivTop3)
        public ImageView ivTop3;

        @BindView(R.id.btnDownload1)
        public DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        public DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        public DownloadButton btnDownload3;

        @BindView(R.id.tvTitle1)
        public TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        public TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        public TextView tvTitle3;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // position is unused: all data comes from the shared gameList, not from the row item.
            List<BeanGame> gameList = GameNewGameAdapter.this.gameList.getData().getTopList();
            if (gameList == null || gameList.isEmpty()) {
                // A null or empty top list returns before any view is touched, so the holder keeps
                // whatever it showed before.
                return;
            }

            tvRankName.setText("新游榜");
            // With one or two games the whole row is hidden, since three slots must be filled. The
            // VISIBLE below restores it when a reused holder later binds a list of three or more.
            if (gameList.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            ivArrow.setVisibility(View.VISIBLE);

            String topBgImg = GameNewGameAdapter.this.gameList.getData().getTopBgImg();
            String topBgColor = GameNewGameAdapter.this.gameList.getData().getTopBgColor();
            // A non-empty colour wins over the image. Color.parseColor sets a solid background and
            // the URL is ignored, and it throws IllegalArgumentException if the string is not a
            // parseable colour. With no colour the image is loaded, and with neither the drawable
            // is cleared.
            if (TextUtils.isEmpty(topBgColor)) {
                if (TextUtils.isEmpty(topBgImg)) {
                    ivBackground.setImageDrawable(null);
                } else {
                    ImageLoader.display(activity, topBgImg, ivBackground);
                }
            } else {
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            }

            // Only the first three entries are used; any further games in the top list are not
            // shown.
            BeanGame beanGame1 = gameList.get(0);
            BeanGame beanGame2 = gameList.get(1);
            BeanGame beanGame3 = gameList.get(2);

            // buildUrl joins the title picture address with a style query suffix before Glide
            // loads it, showing placeholderRes meanwhile.
            ImageLoader.displayGlideUrl(activity, ImageLoader.buildUrl(beanGame1.getTitlepic(),
                    "?x-oss-process=style/square_large"), ivTop1, ImageLoader.placeholderRes);
            ImageLoader.displayGlideUrl(activity, ImageLoader.buildUrl(beanGame2.getTitlepic(),
                    "?x-oss-process=style/square_large"), ivTop2, ImageLoader.placeholderRes);
            ImageLoader.displayGlideUrl(activity, ImageLoader.buildUrl(beanGame3.getTitlepic(),
                    "?x-oss-process=style/square_large"), ivTop3, ImageLoader.placeholderRes);

            tvTitle1.setText(beanGame1.getTitle());
            tvTitle2.setText(beanGame2.getTitle());
            tvTitle3.setText(beanGame3.getTitle());

            btnDownload1.init(activity, beanGame1);
            btnDownload2.init(activity, beanGame2);
            btnDownload3.init(activity, beanGame3);

            ivArrow.setVisibility(View.INVISIBLE);

            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap opens the detail page once.
            RxView.clicks(ivTop1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, beanGame1, ivTop1);
                }
            });

            RxView.clicks(ivTop2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, beanGame2, ivTop2);
                }
            });

            RxView.clicks(ivTop3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, beanGame3, ivTop3);
                }
            });
        }
    }

    /**
     * Row showing the subscribe list from the shared gameList, with a more button that opens the
     * full subscribe screen.
     */
    public class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.btnMore)
        public View btnMore;
        @BindView(R.id.subscribeLayout)
        public GameSubscribeLayout subscribeLayout;
        @BindView(R.id.topLine)
        public View topLine;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            new LinearLayoutManager(activity).setOrientation(LinearLayoutManager.HORIZONTAL);
            // The top divider is hidden once at creation; bind never changes it.
            topLine.setVisibility(View.GONE);

            subscribeLayout.setShowTime(true);

            // Clicks are throttled to one per second. The listener is set once in the constructor,
            // not on each bind.
            RxView.clicks(btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                }
            });
        }

        @Override
        public void bind(int position) {
            // Rebinds from gameList on every bind, so the subscribe layout reflects the latest
            // list passed to setJBeanGameList.
            subscribeLayout.init(gameList.getData().getSubscribeList());
        }
    }

    /**
     * Row that hands the nested game list of its own BeanGame item to the recommend layout.
     */
    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        public NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = (BeanGame) getItem(position);
            layoutContainer.init(item.getGameList());
        }
    }

    /**
     * Regular game row: an optional date heading, common game info filled by
     * AppUtils.bindGameItem, and a download button.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.layoutAddDate)
        public View layoutAddDate;
        @BindView(R.id.tvAddDate)
        public TextView tvAddDate;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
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
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The date strip is white in both themes.
            tvAddDate.setBackgroundColor(Color.WHITE);

            // Within this holder darkMode is read only at creation, so its text and background
            // colours are fixed when the holder is built.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);

                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        /**
         * Maps an item to its section label. Null gives an empty string, and TYPE_TODAY and
         * TYPE_YESTERDAY get their own labels. Every other type, including TOP or RECOMMEND, gets
         * the recent-games label.
         */
        public final String getDateLabel(BeanGame item) {
            if (item == null) {
                return "";
            }
            if (item.getViewType() == GameNewGameAdapter.TYPE_TODAY) {
                return "今日首发";
            }

            if (item.getViewType() == GameNewGameAdapter.TYPE_YESTERDAY) {
                return "昨日首发";
            }
            return "近期新游";
        }

        /**
         * A shown heading also adds 12 dp of top padding to llItem. A hidden one resets all
         * padding to zero, which matters because holders are reused.
         */
        public final void showAddDate(final String dateLable, final boolean isShow) {
            int paddingTopIntValue = ViewUtils.dp2px(12.0F);
            if (isShow) {
                tvAddDate.setText(dateLable);
                layoutAddDate.setVisibility(View.VISIBLE);
                llItem.setPadding(0, paddingTopIntValue, 0, 0);
            } else {
                layoutAddDate.setVisibility(View.GONE);
                llItem.setPadding(0, 0, 0, 0);
            }
        }

        @Override
        public void bind(final int position) {
            final BeanGame game = (BeanGame) getItem(position);

            String dateLabel = getDateLabel(game);
            // A heading opens a section on the first row, or when the label differs from the row
            // above. Example: types TODAY, TODAY, NORMAL at positions 0, 1, 2 give headings at 0
            // and 2 only. A NORMAL row right after a TOP row gets none, since both map to the
            // recent label.
            if (position == 0 || !dateLabel.equals(getDateLabel((BeanGame) getItem(position - 1)))) {
                showAddDate(dateLabel, true);
            } else {
                showAddDate(dateLabel, false);
            }

            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);

            // Visibility is reset on every bind, so a reused holder always starts with the GM
            // button hidden and the download button shown. The external listener gets this holder
            // and the game.
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new NewGameGmButtonBinder(this, game));

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // tvDiscount is passed only when isShown, meaning it and every ancestor are
                    // visible; otherwise null goes in its place.
                    GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });
        }
    }
}
