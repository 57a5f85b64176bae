/*
 * Renders a list of BeanGame items as game rows, divider lines or a recently-played strip, picking
 * the holder from each bean's own view type. A game row can show a date header when its date
 * differs from the row above, and shows either a download button or a GM-link button, chosen by
 * the adapter-wide type and by whether the game is installed. Callers set showAddDate, type, mod
 * and buttonMode through the setters before rows are bound. Each holder reads these fields when it
 * binds, so changing them affects only rows bound afterwards. Row clicks are throttled and open
 * either the GM web page or the game detail screen.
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

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.download.task.DownloadTask;
import app.session.AnalyticsManager;
import app.net.AppUtils;
import app.util.PackageUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameAdapter extends HMBaseAdapter {

    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    /**
     * Value of buttonMode that makes layoutBtn visible; any other value hides it.
     */
    public static final int ACTION_PLAYING = 1;

    /**
     * Tags stored on a row when showAddDate is on: first row with a header, later row that starts
     * a new date, or row that shares the previous row's date.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public boolean showAddDate;
    public int type;
    public boolean mod;
    public int buttonMode;

    public GameAdapter(Activity activity) {
        super(activity);
    }

    public GameAdapter(Activity activity, int buttonMode) {
        super(activity);
        this.buttonMode = buttonMode;
    }

    @Override
    public int resolveViewType(int position, Object item) {
        return getGameViewType((BeanGame) item);
    }
    public int getGameViewType(BeanGame game) {
        return game.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any view type other than the two listed, including TYPE_GM_GAME or zero, falls through
        // to a normal game row.
        switch (viewType) {
            case VIEW_TYPE_RECENTLY_PLAY:
                return new RecentlyPlayHolder(inflateView(parent, R.layout.layout_recently_play));
            case 1111: // gray divider line
                return new LineViewHolder(inflateView(parent, R.layout.item_line_gray_10dp));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game));
        }
    }

    public void setMod(boolean mod) {
        this.mod = mod;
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

    public class RecentlyPlayHolder extends HMBaseViewHolder {
        @BindView(R.id.container)
        public LinearLayout container;
        /**
         * One inner adapter per holder, reused across binds; only its item list is replaced.
         */
        public RecentlyPlayAdapter adapter;

        public RecentlyPlayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new RecentlyPlayAdapter(activity);
        }

        @Override
        public void bind(int position) {
            BeanGame beanGame = (BeanGame) getItem(position);
            adapter.setItems(beanGame.getGameList());
            // Rows are rebuilt from scratch on each bind, so old rows must be removed first or a
            // recycled holder would show the previous game list as well.
            container.removeAllViews();
            for (int i = 0, len = adapter.getItemCount() - 1; i < len; ++i) {
                // Each row is created and bound straight from the inner adapter rather than
                // through a RecyclerView, so the strip is a plain LinearLayout with no recycling
                // of its own.
                RecentlyPlayAdapter.ViewHolder viewHolder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(viewHolder.itemView);
                viewHolder.bind(i);
            }
        }
    }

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
        @BindView(R.id.layoutBtn)
        public LinearLayout layoutBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // darkMode is checked only here, when the holder is created, so holders built before
            // it changes keep their old colors.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame beanGame = (BeanGame) getItem(position);

            if (showAddDate) {
                String thisAddDate = beanGame.getNewstime();
                // The date is also stored as the content description, so whatever reads the row
                // later can get its date from the view itself.
                itemView.setContentDescription(thisAddDate);
                int tag;
                // Example with dates A, A, B: row 0 shows header A and is tagged
                // FIRST_STICKY_VIEW; row 1 matches row 0, so its header is hidden and it is tagged
                // NONE_STICKY_VIEW; row 2 differs from row 1, so header B is shown and it is
                // tagged HAS_STICKY_VIEW.
                if (position == 0) {
                    tvAddDate.setText(thisAddDate);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    tag = FIRST_STICKY_VIEW;
                } else {
                    String lastItemAddDate = ((BeanGame) getItem(position - 1)).getNewstime();
                    if (!thisAddDate.equals(lastItemAddDate)) {
                        tvAddDate.setText(thisAddDate);
                        layoutAddDate.setVisibility(View.VISIBLE);
                        tag = HAS_STICKY_VIEW;
                    } else {
                        layoutAddDate.setVisibility(View.GONE);
                        tag = NONE_STICKY_VIEW;
                    }
                }
                itemView.setTag(tag);
            } else {
                // No tag is set on this path, so a recycled row keeps any tag from an earlier
                // bind.
                layoutAddDate.setVisibility(View.GONE);
            }

            AppUtils.bindGameItem(activity, beanGame, ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            // For TYPE_GM_GAME the GM button appears only when the game is installed and has a
            // non-empty GM link; a missing link or a game that is not installed gives the download
            // button. TYPE_GM_HELPER always gives the GM button, even without a link.
            switch (type) {
                case TYPE_GM_GAME:
                    if (!isInstalled(beanGame)) {
                        bindDownloadButton(beanGame);
                    } else if (TextUtils.isEmpty(beanGame.getGmUrl())) { // 已安装 但没有GM链接
                        bindDownloadButton(beanGame);
                    } else { // 有GM链接 并且安装了
                        bindGmButton(beanGame);
                    }
                    break;
                case TYPE_GM_HELPER:
                    bindGmButton(beanGame);
                    break;
                default:

                    bindDownloadButton(beanGame);

                    break;
            }
            if (buttonMode == ACTION_PLAYING) {
                layoutBtn.setVisibility(View.VISIBLE);
            } else {
                layoutBtn.setVisibility(View.GONE);
            }

            // throttleFirst lets the first click in each 500 ms window through and drops the
            // others, which stops double taps from opening two screens.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, beanGame.getGmUrl());
                                AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                            } else {
                                if (mod) {
                                    GameDetailActivity.startByMod(activity, beanGame, ivGameIcon, true);
                                } else {
                                    // The discount view is passed only while it is on screen,
                                    // otherwise null.
                                    GameDetailActivity.start(activity, beanGame, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                                }
                            }
                        }
                    });
        }

        public final boolean isInstalled(BeanGame beanGame) {
            // Gives false for a null bean or an empty package name without asking the package
            // manager.
            return beanGame != null && !TextUtils.isEmpty(beanGame.getPackageName())
                    && PackageUtils.isInstalled(activity, beanGame.getPackageName());
        }

        /**
         * Hides the GM button before showing the download button so a recycled row never shows
         * both.
         */
        public final void bindDownloadButton(BeanGame beanGame) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, beanGame);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadUpdatedListener() {
                @Override
                public void onDownloadUpdated(DownloadTask task) {
                    // switch to the GM button once the game is installed and has a GM link
                    if (task.status == DownloadTask.STATE_FINISH && isInstalled(beanGame)) {
                        if (!TextUtils.isEmpty(beanGame.getGmUrl())) {
                            bindGmButton(beanGame);
                        }
                    }
                }
            });
        }


        public final void bindGmButton(BeanGame beanGame) {
            // Mirrors bindDownloadButton: the download button is hidden so only one action button
            // is visible.
            downloadButton.setVisibility(View.GONE);

            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, beanGame.getGmUrl());
                            AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                        }
                    });
        }
    }
}
