/*
 * Lists BeanGame items as either game rows or divider rows, choosing the row kind from each item's
 * own view type. When showAddDate is set, game rows show a date header where the date changes and
 * tag their itemView with a sticky constant. The adapter-wide type field chooses between the
 * download button and btnGmUrl, and also decides whether a row tap opens the GM page or the detail
 * screen.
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
import app.net.AppUtils;
import app.session.AnalyticsManager;
import app.util.PackageUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 游戏列表适配器
 */
public class GameListAdapter extends HMBaseAdapter {

    /**
     * Values for type, set through setType. type starts at 0, so an adapter never given a type
     * takes the default download-button branch.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    /**
     * Tags stored on itemView while showAddDate is on. FIRST marks position 0, HAS marks a row
     * whose date differs from the previous item, and NONE marks a row whose date repeats.
     */
    public static final int NONE_STICKY_VIEW = 3;
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;

    /**
     * An item whose getViewType returns this value is drawn with LineViewHolder and
     * item_line_gray_10dp. Every other value gets the full game row.
     */
    public static final int VIEW_TYPE_LINE = 1111;

    public boolean showAddDate;
    public int type;

    public GameListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Casts each item to BeanGame, so the list must hold only BeanGame instances or this
        // throws ClassCastException.
        return viewTypeOf((BeanGame) item);
    }

    public int viewTypeOf(BeanGame o) {
        return o.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE) {
            return new LineViewHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_game_list));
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

        /**
         * The swap posted by bindGmButton is kept so that a later bind on this recycled row can
         * cancel it before it runs.
         */
        private Runnable pendingGmSwap;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            final BeanGame game = (BeanGame) getItem(position);

            // Example with dates A, A, B: position 0 shows A with tag FIRST. Position 1 matches
            // its predecessor, so its header is hidden and it gets tag NONE. Position 2 differs,
            // so it shows B with tag HAS.
            if (showAddDate) {
                String date = game.getNewstime();
                itemView.setContentDescription(date);
                if (position == 0) {
                    tvAddDate.setText(date);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else if (!date.equals(((BeanGame) getItem(position - 1)).getNewstime())) {
                    tvAddDate.setText(date);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(HAS_STICKY_VIEW);
                } else {
                    layoutAddDate.setVisibility(View.GONE);
                    itemView.setTag(NONE_STICKY_VIEW);
                }
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null, ivTuijian, null);

            // TYPE_GM_HELPER always gets btnGmUrl. TYPE_GM_GAME gets it only when the game is
            // installed and has a GM URL, and otherwise falls back to the download button. Any
            // other type shows the download button.
            switch (type) {
                case TYPE_GM_GAME: { // GM 游戏
                    if (!isInstalled(game)) {
                        bindDownloadButton(game);
                    } else {
                        if (!TextUtils.isEmpty(game.getGmUrl())) {
                            bindGmButton(game);
                        } else {
                            bindDownloadButton(game);
                        }
                    }
                    break;
                }
                case TYPE_GM_HELPER:
                    bindGmButton(game);
                    break;
                default:
                    bindDownloadButton(game);
                    break;
            }

            // The handler reads type when tapped, not when bound, so calling setType changes what
            // already-bound rows open without a rebind.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, game.getGmUrl());
                                AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                            } else {
                                GameDetailActivity.start(activity, game, ivGameIcon);
                            }
                        }
                    });
        }

        public final boolean isInstalled(BeanGame game) {
            // A null game or an empty package name counts as not installed, without asking
            // PackageUtils.
            if (game == null || TextUtils.isEmpty(game.getPackageName())) return false;
            return PackageUtils.isInstalled(activity, game.getPackageName());
        }

        public final void bindDownloadButton(final BeanGame game) {
            // Cancels a GM swap still queued from an earlier bind of this recycled row, which
            // would otherwise hide the download button shown below.
            downloadButton.removeCallbacks(pendingGmSwap);
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            // When this button's task reaches STATE_FINISH and the game is then installed and has
            // a GM URL, the row switches to the GM button. A finished download whose package is
            // not yet installed leaves the download button in place.
            downloadButton.setExternalListener(new DownloadButton.OnDownloadUpdatedListener() {
                @Override
                public void onDownloadUpdated(DownloadTask task) {
                    if (task.status == DownloadTask.STATE_FINISH) {
                        if (isInstalled(game) && !TextUtils.isEmpty(game.getGmUrl())) {
                            bindGmButton(game);
                        }
                    }
                }
            });
        }

        public final void bindGmButton(final BeanGame game) {
            downloadButton.removeCallbacks(pendingGmSwap);
            // The swap is posted rather than done inline, so it runs after the current call
            // returns. Keeping the Runnable lets bindDownloadButton cancel it if the row is
            // rebound first.
            pendingGmSwap = new Runnable() {
                @Override
                public void run() {
                    downloadButton.setVisibility(View.GONE);
                    btnGmUrl.setVisibility(View.VISIBLE);
                }
            };
            downloadButton.post(pendingGmSwap);
            // A tap opens the same GM page and logs the same event as a TYPE_GM_HELPER row tap,
            // throttled to one tap per 500 ms.
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, game.getGmUrl());
                            AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                        }
                    });
        }
    }

    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Divider rows have no per-item data, so binding does nothing.
         */
        @Override
        public void bind(int position) {
        }
    }

    /**
     * Read during bind, so rows already bound keep their header state until they are rebound.
     */
    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    /**
     * Read at bind time for the button choice and at tap time for the click target.
     */
    public void setType(int type) {
        this.type = type;
    }

}
