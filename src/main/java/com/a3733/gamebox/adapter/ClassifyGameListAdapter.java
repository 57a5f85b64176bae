/*
 * Feeds a list of games to rows of three kinds, chosen from each game's own view type: a plain
 * game row, a gray divider row, and a recommend row. The recommend row has a video or cover, a
 * coupon entry, a news badge and a download button. The adapter holds shared state that the
 * holders read: type and modEnabled steer where a plain-row click leads, and coverRatio sizes the
 * media area. currentVideoPlayer records the first recommend player bound, so releaseVideo can
 * restore its volume. Click handlers are throttled and open detail, web, video, coupon, gift or
 * strategy screens, and the recommend row stores news clicks locally to hide its badge later.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCouponGame;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailStrategyActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.adapter.listener.NewsClassComparator;
import app.image.ImageLoader;
import app.net.AppUtils;
import app.session.AnalyticsManager;
import app.session.DaoManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.util.NetworkUtil;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClassifyGameListAdapter extends HMBaseAdapter {

    /**
     * A game reports this view type to get the recommend layout. Any value other than this and
     * 1111 falls back to the plain row.
     */
    public static final int VIEW_TYPE_RECOMMEND = 1112;

    /**
     * First recommend-row player seen by a bind. It stays null until such a row is bound and is
     * not reset afterwards.
     */
    public JCVideoPlayerInner currentVideoPlayer;
    /**
     * Height-to-width factor for the media area. For a container 720 px wide where 20 dp is 60 px,
     * the height is (720 - 60) * 0.5635 = 371.91, cast down to 371.
     */
    public float coverRatio = 0.5635f;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    /**
     * Set through setType. Plain-row clicks compare it with TYPE_GM_HELPER to choose the GM web
     * page over the detail screen.
     */
    public int type;
    /**
     * When true, plain-row clicks open the detail screen through startByMod instead of the regular
     * start.
     */
    public boolean modEnabled;

    public ClassifyGameListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        return getGameViewType((BeanGame) item);
    }

    public int getGameViewType(BeanGame beanGame) {
        return beanGame.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_RECOMMEND:
                return new GameRecommendHolder(
                        inflateView(parent, R.layout.item_classify_game_recommend));
            case 1111:
                return new GrayLineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_classify_game));
        }
    }

    /**
     * Plain game row: AppUtils.bindGameItem fills all the text and icons, and the whole row is the
     * click target.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        public View layoutItem;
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

        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.layoutBtn)
        public LinearLayout layoutBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanGame game = (BeanGame) getItem(position);
            AppUtils.bindGameItem(activity, game, ivGameIcon,
                    tvTitle, ivIconTag, tvBriefContent, layoutTag,
                    tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            // The button strip is hidden on every bind, so this row does not show it.
            layoutBtn.setVisibility(View.GONE);

            // throttleFirst passes the first click and drops further clicks for 500 ms, so a
            // double tap opens only one screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, game.getGmUrl());
                                AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                            } else {
                                if (modEnabled)
                                    GameDetailActivity.startByMod(activity, game, ivGameIcon, true);
                                else {
                                    // The discount view is passed only while it is shown on
                                    // screen; otherwise null goes in its place.
                                    GameDetailActivity.start(activity, game, ivGameIcon, null,
                                            tvDiscount.isShown() ? tvDiscount : null,
                                            null);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Divider row with nothing to bind.
     */
    public class GrayLineHolder extends HMBaseViewHolder {

        public GrayLineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final int position) {
        }
    }

    /**
     * Recommend row: a media area sized from its width, a coupon or gift entry, a news badge, a
     * download button, and auto-play of the first row's video.
     */
    public class GameRecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.videoPlayer)
        public JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        public ImageView imgThumb;
        @BindView(R.id.layoutContainer)
        public FrameLayout layoutContainer;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvCoupon)
        public TextView tvCoupon;
        @BindView(R.id.tvCouponInfo)
        public TextView tvCouponInfo;
        @BindView(R.id.itemCoupon)
        public LinearLayout itemCoupon;
        @BindView(R.id.ivNewTag)
        public ImageView ivNewTag;
        @BindView(R.id.itemActivities)
        public LinearLayout itemActivities;
        @BindView(R.id.llCouponAndActivities)
        public LinearLayout llCouponAndActivities;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;

        @BindView(R.id.llTopLayout)
        public LinearLayout llTopLayout;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;

        @BindView(R.id.layoutBtn)
        public LinearLayout layoutBtn;


        /**
         * Reads and writes the locally stored news click times that decide the badge.
         */
        public LocalBeanNewsTimeDao newsTimeDao;
        public GameRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Posted because the container has no measured width until layout has run. The height
            // is then (width minus 20 dp) times coverRatio.
            layoutContainer.post(() -> layoutContainer.getLayoutParams().height =
                    (int) ((layoutContainer.getWidth() - ViewUtils.dp2px(20.0f)) * coverRatio));
            imgThumb.setAdjustViewBounds(true);

            newsTimeDao = DaoManager.INSTANCE.daoSession.getLocalBeanNewsTimeDao();

            // SAVE_PROGRESS is static, so turning it off here affects every JCVideoPlayer, not
            // only this holder's player.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        @Override
        public void bind(final int position) {
            // Both strips are hidden first, so they stay hidden even when the item is null and
            // bind returns early.
            llCouponAndActivities.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.GONE);
            BeanGame game = (BeanGame) getItem(position);
            if (game == null)
                return;

            // Only the first player bound is kept; later recommend rows do not replace it.
            if (currentVideoPlayer == null)
                currentVideoPlayer = videoPlayer;

            final String thumb = game.getVideoThumb();
            final String url = game.getVideoUrl();
            // There are three cases. A video URL shows the player with the thumb as its cover. No
            // URL and no thumb hides the whole media area. A thumb alone shows a rounded image
            // with the player hidden. Each case runs after layout, so the height can use the
            // measured width.
            if (!TextUtils.isEmpty(url)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.getLayoutParams().height =
                                (int) ((layoutContainer.getWidth() - ViewUtils.dp2px(20.0f)) * coverRatio);

                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);

                        // Clears any image left from an earlier bind of this holder before the
                        // player and its thumb are set up.
                        imgThumb.setImageDrawable(null);
                        imgThumb.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(url, 1, game.getTitle());
                        videoPlayer.setThumb(thumb);
                    }
                });
            } else {
                if (TextUtils.isEmpty(thumb)) {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.setVisibility(View.GONE);

                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.GONE);
                        }
                    });
                } else {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.getLayoutParams().height =
                                    (int) ((layoutContainer.getWidth() - ViewUtils.dp2px(20.0f)) * coverRatio);
                            layoutContainer.setVisibility(View.VISIBLE);

                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.VISIBLE);
                            ImageLoader.displayRounded(activity, thumb, imgThumb, 8.0f,
                                    R.drawable.shape_place_holder, 95);
                        }
                    });
                }
            }

            RxView.clicks(imgThumb)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A game with a video opens the video screen with a list entry built
                            // from this game; otherwise the tap opens the game detail screen.
                            if (!TextUtils.isEmpty(url)) {
                                JBeanVideoRecommendById.DataBean.ListBean listBean = new JBeanVideoRecommendById.DataBean.ListBean();
                                listBean.setGameInfo(game);
                                listBean.setUrl(game.getVideoUrl());

                                VideoRecommendByIdActivity.start(activity, 2, listBean);
                            } else {
                                GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                            }
                        }
                    });

            final BeanCouponGame couponGame = game.getCouponGame();
            BigDecimal bigSum = new BigDecimal(0);
            int couponCount = 0;
            // Coupons count only when the index config allows them and at least one of the two
            // counts is non-zero. Each positive count adds its sum and its count. For example,
            // count 3 with sum 10 and sCount 2 with sSum 5.5 give bigSum 15.5 and couponCount 5.
            if (IndexConfigStore.INSTANCE.showCoupon && couponGame != null
                    && (couponGame.getCount() != 0 || couponGame.getsCount() != 0)) {
                if (couponGame.getCount() > 0) {
                    // Sums are added as decimal strings through AppUtils.add, starting from zero.
                    bigSum = AppUtils.add(bigSum.toString(), couponGame.getSum());
                    couponCount = couponGame.getCount();
                }
                if (couponGame.getsCount() > 0) {
                    bigSum = AppUtils.add(bigSum.toString(), couponGame.getsSum());
                    couponCount += couponGame.getsCount();
                }
            }
            final boolean hasCoupon;
            // hasCoupon needs both a positive total and a non-zero count. It picks the labels
            // here, and later it decides whether tapping the coupon item opens the coupon list or
            // the gift screen.
            if (AppUtils.isPositiveNumber(bigSum.toString()) && couponCount != 0) {
                tvCoupon.setText("\u4ee3\u91d1\u5238");
                // The total and the count are inserted into HTML with two font colours.
                tvCouponInfo.setText(Html.fromHtml("<font color=#FF354D>\u00a5" + bigSum
                        + "\u5143</font> <font color=#888888>\u5171" + couponCount + "\u5f20</font>"));
                hasCoupon = true;
            } else {
                tvCoupon.setText("\u8d85\u503c\u793c\u5305");
                tvCouponInfo.setText("\u6211\u7684\u4e13\u5c5e\u793c\u5305");
                hasCoupon = false;
            }

            // Show the new tag unless the first news was already clicked and has started
            boolean showNewTag = true;
            String firstNewsId = "";
            // The badge is hidden when there are no groups, or when every group is null or empty.
            // Otherwise only the first news item after sorting is checked.
            List<List<BeanNews>> newsGroups = game.getNewsGroups();
            if (newsGroups != null && !newsGroups.isEmpty()) {
                List<BeanNews> newsList = new ArrayList<>();
                for (List<BeanNews> group : newsGroups) {
                    if (group != null && !group.isEmpty()) {
                        newsList.addAll(group);
                    }
                }
                if (newsList.isEmpty()) {
                    showNewTag = false;
                } else {
                    // After sorting with the adapter-aware comparator, the first element is the
                    // news item whose click state decides the badge.
                    Collections.sort(newsList, new NewsClassComparator(ClassifyGameListAdapter.this));
                    BeanNews news = newsList.get(0);
                    String id = news.getId();
                    firstNewsId = id;
                    long startTime = news.getStartTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Loads every stored click record and takes the first one whose news id
                    // matches. A stored time of 0 counts as never clicked.
                    List<LocalBeanNewsTime> newsTimes = newsTimeDao.queryBuilder().list();
                    long userClickTime = 0L;
                    if (newsTimes != null) {
                        for (LocalBeanNewsTime newsTime : newsTimes) {
                            if (newsTime != null && id.equals(newsTime.getBeanNewsId())) {
                                userClickTime = newsTime.getUserClickTime();
                                break;
                            }
                        }
                    }
                    // startTime is compared in seconds, so the current time is divided by 1000.
                    // With startTime 1700, a clicked news item at 1,700,500 ms (1700 s) hides the
                    // badge, while at 1,699,999 ms (1699 s) the badge still shows.
                    if (userClickTime != 0L && currentTimeMillis / 1000L >= startTime) {
                        showNewTag = false;
                    }
                }
            } else {
                showNewTag = false;
            }
            ivNewTag.setVisibility(showNewTag ? View.VISIBLE : View.GONE);
            // Copied into a final local so the click handler below can use it.
            final String newsId = firstNewsId;

            // Passes null for the icon tag, discount and tag views, which this layout does not
            // bind.
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo,
                    null, ivTuijian, null);
            // The download button is given this game on every bind, so a reused holder shows the
            // current game's download state.
            downloadButton.init(activity, game);

            // The top area always opens the game detail screen, whatever the coupon or video
            // state.
            RxView.clicks(llTopLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                        }
                    });

            RxView.clicks(itemCoupon)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // hasCoupon was fixed during this bind, so the tap follows the same
                            // choice as the labels shown.
                            if (hasCoupon)
                                CouponListActivity.start(activity, game.getId(), false);
                            else {
                                AppUtils.openGameGift(activity, game);
                            }
                        }
                    });

            RxView.clicks(itemActivities)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Opens the strategy screen, hides the badge at once, and stores the
                            // click time in milliseconds for this news id. The badge rule above
                            // reads that record on the next bind.
                            GameDetailStrategyActivity.start(activity, game);
                            ivNewTag.setVisibility(View.GONE);
                            newsTimeDao.insertOrReplace(new LocalBeanNewsTime(null, newsId,
                                    System.currentTimeMillis()));
                        }
                    });

            // Auto-play the first video once, on Wi-Fi or on mobile data when allowed
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Runnables posted to one view run in the order they were posted, so this one
                    // runs after the media runnables above and sees the player's final visibility.
                    // Only position 0 is considered, and isReplacing is cleared before the checks.
                    if (position == 0) {
                        if (isReplacing) {
                            isReplacing = false;
                            boolean isWifiNetwork = NetworkUtil.isWifiNetwork(activity);
                            boolean isMobileNetwork = NetworkUtil.isMobileNetwork(activity);
                            boolean autoPlayVideo = SettingsStore.INSTANCE.isAutoPlayVideo();
                            // Plays on Wi-Fi whatever the setting, and on mobile data only when
                            // the auto-play setting is on. A hidden player, as when there is no
                            // video URL, is skipped.
                            if (((isMobileNetwork && autoPlayVideo) || isWifiNetwork)) {
                                if (videoPlayer.getVisibility() == View.VISIBLE) {
                                    videoPlayer.startVideo();
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Restores the volume of the recorded first player; does nothing if no recommend row has been
     * bound.
     */
    public void releaseVideo() {
        if (currentVideoPlayer != null)
            currentVideoPlayer.restoreVolume();
    }

    public void setType(int type) {
        this.type = type;
    }
}
