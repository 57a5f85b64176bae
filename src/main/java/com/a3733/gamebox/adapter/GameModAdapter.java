/*
 * Turns a list of BeanGame items into game-list rows, choosing per item among a gray divider line,
 * a nested strip of recently played games, or a full game row. The item's own view type picks the
 * layout. The full row fills icon, title, tags and text, can add a date header, and shows either a
 * download button or a button that opens the item's GM url. The flags set through setMod,
 * setShowAddDate and setType are only read at bind time, so they take effect on rows bound or
 * refreshed after they change.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.AppUtils;
import app.session.AnalyticsManager;
import app.text.TextBuilder;
import app.util.PackageUtils;
import app.download.task.DownloadTask;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameModAdapter extends HMBaseAdapter {

    /**
     * Values for type, chosen through setType; each picks how the action button and row clicks
     * behave in ViewHolder.bind.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;

    /**
     * Tags stored on each row's itemView while date headers are shown: the first row, a row
     * starting a new date, or a row continuing the previous date.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * When true and type is not TYPE_GM_HELPER, a row click opens the detail screen through
     * startByMod instead of the regular start.
     */
    public boolean modMode;
    public int type;

    /**
     * Turns on date headers, which group consecutive rows sharing the same getNewstime value.
     */
    public boolean showAddDate;


    public GameModAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The view type comes straight from the item, so every item given to this adapter must be a
     * BeanGame or the cast throws.
     */
    @Override
    public int resolveViewType(int position, Object item) {
        return viewTypeOf((BeanGame) item);
    }

    public int viewTypeOf(BeanGame bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // 1111 inflates the divider layout and VIEW_TYPE_RECENTLY_PLAY the nested strip; any other
        // value falls back to the full game row.
        switch (viewType) {
            case 1111:
                return new LineViewHolder(inflateView(parent, R.layout.item_line_gray_10dp));
            case VIEW_TYPE_RECENTLY_PLAY:
                return new RecentlyPlayHolder(inflateView(parent, R.layout.layout_recently_play));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game_mod));
        }
    }

    public void setMod(boolean modMode) {
        this.modMode = modMode;
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {

        }
    }
    /**
     * Row that shows the games of one item's getGameList by building child rows from its own
     * RecentlyPlayAdapter into container.
     */
    public class RecentlyPlayHolder extends HMBaseViewHolder {

        @BindView(com.mobile.auth.R.id.container)
        public LinearLayout container;

        public RecentlyPlayAdapter adapter;

        public RecentlyPlayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested adapter is created once per holder and reused across binds, with its
            // items replaced on each bind.
            adapter = new RecentlyPlayAdapter(activity);

        }

        @Override
        public void bind(int position) {
            BeanGame bean = (BeanGame) getItem(position);
            adapter.setItems(bean.getGameList());

            // Old child rows are removed first, since a recycled holder would otherwise keep the
            // children added by its previous bind.
            container.removeAllViews();
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount -1; i++) {
                RecentlyPlayAdapter.ViewHolder holder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(holder.itemView);
                holder.bind(i);
            }
        }
    }
    /**
     * Full game row; darkMode recolors it once at creation, and bind fills it from the item at the
     * given position.
     */
    public class ViewHolder extends HMBaseViewHolder {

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
        @BindView(R.id.ivTag)
        public ImageView ivTag;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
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

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            // Dark styling is applied only in the constructor, so a later change to darkMode does
            // not restyle holders already made.
            if (darkMode){
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);

            // Example: newstime values A, A, B give a header and FIRST_STICKY_VIEW on row 0, no
            // header and NONE_STICKY_VIEW on row 1, and a header with HAS_STICKY_VIEW on row 2.
            // The date also becomes the content description of every row.
            if (showAddDate) {
                String date = game.getNewstime();
                itemView.setContentDescription(date);
                if (position == 0) {
                    tvAddDate.setText(date);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else {
                    BeanGame lastGame = (BeanGame) getItem(position - 1);
                    if (!date.equals(lastGame.getNewstime())) {
                        tvAddDate.setText(date);
                        layoutAddDate.setVisibility(View.VISIBLE);
                        itemView.setTag(HAS_STICKY_VIEW);
                    } else {
                        layoutAddDate.setVisibility(View.GONE);
                        itemView.setTag(NONE_STICKY_VIEW);
                    }
                }
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            // Fills the shared game fields through the common AppUtils helper.
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, null, null, tvDiscount, ivTuijian,ivTag);

            // An empty or missing up name clears the text so a recycled row does not keep the
            // previous game's value.
            if (tvOtherInfo != null && !TextUtils.isEmpty(game.getModUpName())) {
                tvOtherInfo.setText(TextBuilder.create("up主:").append(game.getModUpName()).toString());
            } else if (tvOtherInfo != null) {
                tvOtherInfo.setText("");
            }

            // TYPE_GM_GAME shows the GM button only for an installed game with a non-empty GM url
            // and the download button otherwise; TYPE_GM_HELPER always shows the GM button; any
            // other type shows the download button.
            switch (type) {
                case TYPE_GM_GAME:
                    if (!isInstalled(game)) {
                        bindDownload(game);
                    } else if (!TextUtils.isEmpty(game.getGmUrl())) {
                        bindGmButton(game);
                    } else {
                        bindDownload(game);
                    }
                    break;
                case TYPE_GM_HELPER:
                    bindGmButton(game);
                    break;
                default:
                    bindDownload(game);
                    break;
            }

            // Clicks are throttled to the first in each 500 ms window, so a quick double tap opens
            // a screen only once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, game.getGmUrl());
                                AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                            } else if (modMode) {
                                GameDetailActivity.startByMod(activity, game, ivGameIcon, true);
                            } else {
                                View similarGoneView = tvDiscount.isShown() ? tvDiscount : null;
                                GameDetailActivity.start(activity, game, ivGameIcon, null, similarGoneView, null);
                            }
                        }
                    });
        }

        /**
         * Needs a non-null game with a non-empty package name before asking PackageUtils, so a
         * game without a package always counts as not installed.
         */
        public final boolean isInstalled(BeanGame game) {
            return game != null && !TextUtils.isEmpty(game.getPackageName())
                    && PackageUtils.isInstalled(activity, game.getPackageName());
        }

        /**
         * Hides the GM button before showing the download button, since a recycled row may have
         * been showing either one.
         */
        public final void bindDownload(BeanGame game) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);

            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadUpdatedListener() {
                @Override
                public void onDownloadUpdated(DownloadTask downloadTK) {
                    // When the task finishes and the game is now installed with a GM url,
                    // the row switches to the GM button in place.
                    if (downloadTK.status == DownloadTask.STATE_FINISH) {
                        if (isInstalled(game) && !TextUtils.isEmpty(game.getGmUrl())) {
                            bindGmButton(game);
                        }
                    }
                }
            });
        }

        /**
         * Swaps the download button for the GM button and wires its click to open the game's GM
         * url and log the into_gm_form_list event, throttled like the row click.
         */
        public final void bindGmButton(final BeanGame game) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, game.getGmUrl());
                            AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                        }
                    });
        }
    }

}
