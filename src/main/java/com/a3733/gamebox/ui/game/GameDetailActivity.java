/*
 * Shows one game's detail page, from the launch Intent through to the tabbed content below the
 * header. The static starters pack the game bean, flags and optional shared-element descriptors
 * into an Intent. initWindow unpacks them, and onCreate binds the partial bean with
 * bindGame(beanGame, false), sets up the collapsing header, the enter transition and a hidden
 * pull-to-refresh overlay. onPostCreate wires throttled click handlers and then calls
 * loadGameDetail, whose success starts a 100 ms main-thread poll feeding DetailLoadConsumer. Tab
 * fragments report counts and ratings as PageEvent objects over the event bus, which is subscribed
 * between onResume and onPause. The welfare panel is resized by setFuliExpanded, using heights
 * cached by initFuliSizes.
 */
package com.a3733.gamebox.ui.game;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.widget.GameActivityLayout;
import com.a3733.gamebox.widget.GameNewOpenServerLayout;
import com.a3733.gamebox.widget.GameQuestionLayout;
import com.a3733.gamebox.widget.PipeImageView;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.admin.AppHelper;
import app.base.ui.EventBus;
import app.base.ui.RetryListener;
import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;
import app.game.detail.AppBarOffsetListener;
import app.game.detail.CwkCardConsumer;
import app.game.detail.DetailLoadConsumer;
import app.game.detail.DownloadClickConsumer;
import app.game.detail.FuliExpandAnimatorListener;
import app.game.detail.FuliResizeTouchListener;
import app.game.detail.FuliToggleTouchListener;
import app.game.detail.GameDetailAppManagerConsumer;
import app.game.detail.GameDetailArrowAnimator;
import app.game.detail.GameDetailBackConsumer;
import app.game.detail.GameDetailClickListener;
import app.game.detail.GameDetailCommentConsumer;
import app.game.detail.GameDetailCouponConsumer;
import app.game.detail.GameDetailFavoriteConsumer;
import app.game.detail.GameDetailGiftConsumer;
import app.game.detail.GameDetailMoreConsumer;
import app.game.detail.GameDetailQqGroupConsumer;
import app.game.detail.GameDetailRefreshListener;
import app.game.detail.GameDetailScrollConsumer;
import app.game.detail.GameDetailShareConsumer;
import app.game.detail.GameIconClickConsumer;
import app.game.detail.GameServerConsumer;
import app.game.detail.GmFormConsumer;
import app.game.detail.GoldPayConsumer;
import app.game.detail.H5ClickConsumer;
import app.game.detail.JumpIxneLorTradeRunnable;
import app.game.detail.ToolbarTransitionListener;
import app.game.detail.IxneLorTradeConsumer;
import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.DaoManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import ui.video.AppBarStateListener;
import app.util.ActivityUtils;
import app.util.DateUtil;
import app.util.NetworkUtil;
import app.util.PackageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 详情页
 */
public class GameDetailActivity extends BaseTabActivity {

    /**
     * Intent extra key for a boolean read into showCouponLayout by initWindow; it is written by
     * the four-argument Activity starter and by start(Context, BeanGame, int, String) when
     * position is -1.
     */
    public static final String    SHOW_COUPON_LAYOUT    = "show_coupon_layout";
    /**
     * Intent extra key read into isMod; only startByMod writes it. When true, bindGame hides the
     * tag strip, the coupon/activity row and the server row, and canTrade returns false.
     */
    public static final String    IS_MOD                = "is_mod";
    /**
     * Boolean key in a result Intent; onActivityResult reads it for GAME_DETAIL_REQUEST_CODE,
     * falling back to the current favorite state when the extra is absent.
     */
    public static final String    FAVORITE              = "is_favorite";
    /**
     * Request code whose result carries the FAVORITE flag back into beanGame and the collection
     * icon.
     */
    public static final int       GAME_DETAIL_REQUEST_CODE = 2222;
    /**
     * Request code for posting a comment; the result is only forwarded when it is RESULT_OK and
     * the comment tab (page 1) is current.
     */
    public static final int       POST_COMMENT_REQUEST_CODE = 1111;

    @BindView(R.id.appBarLayout  )
    public AppBarLayout appBarLayout;
    @BindView(R.id.titleBar)
    public View titleBar;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.scrollViewTag)
    public HorizontalScrollView scrollViewTag;
    @BindView(R.id.llCouponAndActivities)
    public LinearLayout llCouponAndActivities;
    @BindView(R.id.llServer)
    public LinearLayout llServer;
    @BindView(R.id.clCoupon)
    public ConstraintLayout clCoupon;
    @BindView(R.id.gameQuestionLayout)
    public GameQuestionLayout gameQuestionLayout;
    @BindView(R.id.gameOpenServerLayout)
    public GameNewOpenServerLayout gameOpenServerLayout;
    @BindView(R.id.gameActivityLayout)
    public GameActivityLayout gameActivityLayout;
    @BindView(R.id.layoutInfo)
    public View layoutInfo;
    @BindView(R.id.layoutContainer)
    public View layoutContainer;
    /**
     * Scroll view inside the welfare panel; setFuliExpanded scrolls it back to the top whenever
     * the panel ends collapsed.
     */
    @BindView(R.id.fuliSrcollView)
    public NestedScrollView fuliSrcollView;
    @BindView(R.id.llScoreAndHot)
    public LinearLayout llScoreAndHot;
    @BindView(R.id.tvServiceDate)
    public TextView tvServiceDate;
    @BindView(R.id.clGift)
    public ConstraintLayout clGift;
    /**
     * Game icon; it becomes the shared-element target named by the SHARED_ICON extra, and bindGame
     * loads the poster into it.
     */
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.layoutMenu)
    public View layoutMenu;
    @BindView(R.id.btnGmUrl)
    public View btnGmUrl;
    @BindView(R.id.llTopLayout)
    public LinearLayout llTopLayout;
    @BindView(R.id.ivCollection)
    public ImageView ivCollection;
    @BindView(com.mobile.auth.R.id.content)
    public View content;

    @BindView(R.id.tvNormalCouponSum)
    public TextView tvNormalCouponSum;
    @BindView(R.id.tvNormalCouponAmount)
    public TextView tvNormalCouponAmount;
    @BindView(R.id.tvSvipCouponSum)
    public TextView tvSvipCouponSum;
    @BindView(R.id.tvSvipCouponAmount)
    public TextView tvSvipCouponAmount;
    /**
     * Top thumbnail; its measured height drives the crop ratio in loadTopMask, and it is the
     * target for a shared top background.
     */
    @BindView(R.id.ivThumb)
    public ImageView ivThumb;
    /**
     * Receives the blurred strip cut from the bottom of the top image; its layout-param height
     * sets how tall that strip is.
     */
    @BindView(R.id.ivTopMask)
    public ImageView ivTopMask;
    @BindView(R.id.tvSubTitle1)
    public TextView tvSubTitle1;
    @BindView(R.id.tvSubTitle2)
    public TextView tvSubTitle2;
    /**
     * Collapsed-toolbar title. Its alpha doubles as a signal of header state: dispatchTouchEvent
     * forwards drags only while it is 0, and onBackPressed drops transition names once it exceeds
     * 0.95.
     */
    @BindView(R.id.tvTopTitle)
    public TextView        tvTopTitle;
    @BindView(R.id.tvYxfTitle)
    public TextView tvYxfTitle;
    @BindView(R.id.tvStatusTrade)
    public TextView tvStatusTrade;
    @BindView(R.id.tvStatusSupport)
    public TextView tvStatusSupport;
    @BindView(R.id.tvGoldPay)
    public TextView tvGoldPay;
    @BindView(R.id.tvGiftMsgCount)
    public TextView tvGiftMsgCount;
    @BindView(R.id.tvFuliTitle)
    public TextView tvFuliTitle;
    @BindView(R.id.rlVideoImg)
    public RelativeLayout rlVideoImg;
    @BindView(R.id.tvGoal)
    public TextView tvGoal;
    @BindView(R.id.tvDiscount2)
    public TextView tvDiscount2;
    /**
     * Score block; visible when there is no discount, made invisible (space kept) when there is
     * one, and refreshed from rating events.
     */
    @BindView(R.id.itemGoal)
    public View itemGoal;

    @BindView(R.id.coordinatorLayout)
    public      CoordinatorLayout coordinatorLayout;
    @BindView(R.id.layoutCoupon  )
    public      View              layoutCoupon  ;
    @BindView(R.id.tvTitle       )
    public      TextView          tvTitle       ;
    /**
     * Discount block; it carries the SHARED_TAG transition name when a tag view is shared in.
     */
    @BindView(R.id.itemDiscount)
    public View itemDiscount;
    @BindView(R.id.layoutSvipCoupon)
    public View layoutSvipCoupon;
    @BindView(R.id.layoutNormalCoupon)
    public View layoutNormalCoupon;
    @BindView(R.id.llCoupon)
    public LinearLayout    llCoupon      ;
    @BindView(R.id.llGift)
    public LinearLayout llGift;
    @BindView(R.id.ivArrow)
    public ImageView ivArrow;
    /**
     * Alternative download button; bindGame decides its label and visibility, and it is hidden
     * once the download button reports task status 2.
     */
    @BindView(R.id.btnUcDownload)
    public Button btnUcDownload;
    @BindView(R.id.btnH5Start)
    public Button btnH5Start;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.itemActivities)
    public LinearLayout    itemActivities;
    @BindView(R.id.ratingBar        )
    public      SimpleRatingBar   ratingBar     ;
    // 更多
    @BindView(R.id.layoutArrow      )
    public      View              layoutArrow   ;
    @BindView(R.id.ivBack        )
    public      ImageView         ivBack        ;
    @BindView(R.id.btnComment)
    public      View              btnComment    ;
    @BindView(R.id.btnService)
    public      View              btnService    ;
    @BindView(R.id.ivShare)
    public      ImageView         ivShare       ;
    @BindView(R.id.bottomBar)
    public View bottomBar;
    @BindView(R.id.layoutFuli       )
    public      View              layoutFuli    ;
    /**
     * Container whose height setFuliExpanded switches or animates between fuliCollapsedHeight and
     * fuliExpandedHeight.
     */
    @BindView(R.id.fuliContainer       )
    public      View              fuliContainer  ;
    @BindView(R.id.tvUserCount    )
    public      TextView          tvUserCount   ;
    @BindView(R.id.downloadButton         )
    public      DownloadButton    downloadButton ;
    /**
     * Download manager badge; registered in onResume and unregistered in onPause, so it only
     * tracks updates while the page is in front.
     */
    @BindView(R.id.downloadBadgeView         )
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.tvFuliContent  )
    public      TextView          tvFuliContent ;
    @BindView(R.id.tvCouponSum    )
    public      TextView          tvCouponSum   ;
    @BindView(R.id.tvGiftContent  )
    public      TextView          tvGiftContent ;
    @BindView(R.id.tvFeatures     )
    public      TextView          tvFeatures    ;
    @BindView(R.id.tvCouponCount  )
    public      TextView          tvCouponCount ;
    @BindView(R.id.tvDiscount     )
    public      TextView          tvDiscount    ;

    /**
     * Top background view; onBackPressed clears its transition name along with the icon's and the
     * discount block's.
     */
    @BindView(R.id.ivTopBg           )
    public      PipeImageView ivTopBg;

    /**
     * Game being shown, taken from the "item" extra. loadGameDetail sends its id, or its package
     * name when the id is empty. Several classid checks in bindGame read this field rather than
     * the game argument.
     */
    public BeanGame beanGame;
    /**
     * Detail payload handed to gameQuestionLayout when bindGame runs with init true.
     */
    public JBeanGameDetail.DataBean gameDetail;
    public Bitmap topBitmap;
    public String appname;
    /**
     * Local DAO fetched from DaoManager's session in initWindow.
     */
    public LocalBeanNewsTimeDao newsTimeDao;

    /**
     * Detail tab fragment; setFuliExpanded tells it about the panel state when page 0 is showing.
     */
    public GameDetailFragment detailFragment; // 详情
    /**
     * Comment tab fragment; receives the posted comment from onActivityResult.
     */
    public GameDetailCommentFragment commentFragment; // 评价
    public GameDetailTradeFragment tradeFragment; // 交易广场
    /**
     * Created in onCreate rather than inflated; it is an invisible overlay that only receives
     * touches forwarded by dispatchTouchEvent.
     */
    public SwipeRefreshLayout swipeRefreshLayout; // 下拉刷新
    /**
     * Set by startFromRight; finish then plays the mirror slide animation.
     */
    public boolean fromRight;
    /**
     * Target height of the welfare container when expanded; 0 means not yet measured, and
     * initFuliSizes fills it.
     */
    public int fuliExpandedHeight;
    /**
     * Welfare container height captured the first time initFuliSizes runs with this still at 0.
     */
    public int fuliCollapsedHeight;

    /**
     * The user's own rating, copied from the BeanRating in a PageEvent.
     */
    public int myRating;
    public boolean isMod;

    /**
     * Page used by refresh events and by badge updates without switchTab.
     */
    public int currentTab;

    /**
     * Every starter returns early when this is true, so no detail page is opened while the stored
     * flavor equals 2.
     */
    public static boolean isBlocked() {
        return SettingsStore.INSTANCE.getFlavor() == 2;
    }

    @Deprecated
    public static void start(Activity activity, BeanGame game, View iconView, boolean showCouponLayout) {
        if (isBlocked()) return;

        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(SHOW_COUPON_LAYOUT, showCouponLayout);

        if (null != iconView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra("SHARED_ICON", new SharedElementInfo("SHARED_ICON"));
            Pair<View, String> paIcon = new Pair<>(iconView, "SHARED_ICON");

            if (null != paIcon) {
                ContextCompat.startActivity(activity, intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, paIcon).toBundle());
                return;
            }
        }

        activity.startActivity(intent);
    }

    /**
     * Delegates through the five-argument overload with no top background or bgUrl, which ends in
     * the six-argument starter and an icon-only transition.
     */
    public static void start(Activity activity, BeanGame game, View iconView) {
        start(activity, game, iconView, null, null);
    }

    /**
     * Same launch path as the coupon variant, but writes the IS_MOD flag instead of the coupon
     * flag.
     */
    public static void startByMod(Activity activity, BeanGame game, View iconView, boolean isMod) {
        if (isBlocked()) return;

        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(IS_MOD, isMod);

        if (null != iconView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra("SHARED_ICON", new SharedElementInfo("SHARED_ICON"));
            Pair<View, String> paIcon = new Pair<>(iconView, "SHARED_ICON");

            if (null != paIcon) {
                ContextCompat.startActivity(activity, intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, paIcon).toBundle());
                return;
            }
        }

        activity.startActivity(intent);
    }

    /**
     * Builds up to three shared-element pairs (icon, top background, tag) and picks the matching
     * makeSceneTransitionAnimation overload. For example, an icon plus a topBg with tvType null
     * passes (icon, topBg). Only a topBg passes that pair alone, and a tag pair given without an
     * icon is not passed.
     */
    public static void start(Activity activity, BeanGame game, View iconView, View topBg, View tvType, String bgUrl) {
        if (isBlocked()) return;

        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);

        // Without an icon or a top background, or below API 23, it starts plainly; onCreate also
        // only builds the enter transition on API 23 and above.
        if ((null == iconView && null == topBg) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            activity.startActivity(intent);
            return;
        }
        Pair<View, String> paIcon = null;
        if (null != iconView) {
            intent.putExtra("SHARED_ICON", new SharedElementInfo("SHARED_ICON"));
            paIcon = new Pair<>(iconView, "SHARED_ICON");
        }

        Pair<View, String> paTag = null;
        if(tvType != null){
            intent.putExtra("SHARED_TAG", new SharedElementInfo("SHARED_TAG"));
            paTag = new Pair<>(tvType, "SHARED_TAG");
        }

        Pair<View, String> paTopBg = null;
        if (null != topBg) {
            // The top-background descriptor carries bgUrl so the new page can show the same image
            // at once: onCreate loads it into ivThumb and updateTopImage keeps it on first load.
            intent.putExtra("SHARED_TOP_BG", new SharedElementInfo("SHARED_TOP_BG",bgUrl));
            paTopBg = new Pair<>(topBg, "SHARED_TOP_BG");
        }

        // A null icon pair means topBg was non-null, so the top-background-only branch always has
        // a pair to pass.
        if(null ==paIcon)
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, paTopBg).toBundle());
        else if(null==paTopBg)
            if (null == paTag)
                ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, paIcon).toBundle());
            else
                ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, paIcon, paTag).toBundle());
        else
            if (null == paTag)
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, paIcon, paTopBg).toBundle());
        else
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, paIcon, paTopBg,paTag).toBundle());
    }

    /**
     * A positive position is passed on as the "index" extra. -1 opens with the coupon layout and,
     * when action is non-empty, adds it as "SDK_REFRESH_COUPON_ACTION". 0 and other negatives add
     * nothing, so start(context, game) opens with index 0 by default.
     */
    public static void start(Context context, BeanGame game, int position, String action) {
        if (isBlocked()) return;

        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("item", game);
        if (position > 0) {
            intent.putExtra("index", position);
        } else if (position == -1) {
            intent.putExtra(SHOW_COUPON_LAYOUT, true);
            if (!TextUtils.isEmpty(action)) {
                intent.putExtra("SDK_REFRESH_COUPON_ACTION", action);
            }
        }

        ActivityUtils.startIntent(context, intent);
    }

    public static void start(Context context, BeanGame game, int position) {
        start(context, game, position, null);
    }

    public static void start(Context context, BeanGame game) {
        start(context, game, 0);
    }

    /**
     * Builds a bean holding only the id; the header starts nearly empty, and loadGameDetail
     * requests by that id.
     */
    public static void start(Context context, String id) {
        if (isBlocked()) return;

        BeanGame game = new BeanGame();
        game.setId(id);
        start(context, game);
    }

    /**
     * Starts without a shared element and overrides the pending transition with a right-to-left
     * slide; finish plays the reverse because IS_FROM_RIGHT is set.
     */
    public static void startFromRight(Activity activity, BeanGame game) {
        if (isBlocked()) return;

        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra("IS_FROM_RIGHT", true);

        ActivityUtils.startIntent(activity, intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Latest app bar state reported by appBarListener.
     */
    public AppBarStateListener.State appBarState;
    /**
     * True once an enter transition has been installed in onCreate.
     */
    public boolean                   sharedEnter;
    /**
     * Set after the first poster request so later binds skip reloading the icon, unless its URL
     * ends with "gif".
     */
    public boolean                   posterLoaded;
    /**
     * Lets the first updateTopImage call keep a shared top image; it is cleared there, so the next
     * call loads normally.
     */
    public boolean firstLoad=true;
    /**
     * True when there is neither a video thumbnail nor a title image. onCreate then leaves the top
     * title opaque and keeps the dark download icon.
     */
    public boolean topImageBlank;

    /**
     * 50dp toolbar height, plus the status bar height when statusBarApplied is set.
     */
    public int topBarHeight;
    /**
     * Initial page index from the "index" extra; 0 when absent.
     */
    public int index;
    public int dp30;
    public int collapsedTopMargin;
    public int fuliDp30;
    public int dp60;
    /**
     * Per-gesture state set on ACTION_DOWN: whether the pager was off page 0, where the finger
     * went down, and whether forwarding to the hidden refresh layout has begun.
     */
    public boolean inNonFirstPage;
    public float touchStartY;
    public int touchSlop;
    public boolean headerDragged;

    /**
     * openCouponList does nothing while this is false.
     */
    public boolean couponEnabled;
    public boolean showCouponLayout;

    public SharedElementInfo sharedIcon;
    public SharedElementInfo sharedTopBg;
    public SharedElementInfo sharedTag;

    /**
     * Final expanded state recorded when setFuliExpanded reaches its target height.
     */
    public boolean fuliToggled;
    public boolean fuliExpanded;
    /**
     * Current height animation; it is cancelled before a new one starts and in onDestroy.
     */
    public ValueAnimator fuliAnimator;
    /**
     * Shows a "请稍等……" toast each time it runs.
     */
    public Runnable waitingToast = new Runnable() {
        @Override
        public void run() {
            ViewUtils.toast(activity,  "请稍等……");
        }
    };

    /**
     * Event-bus subscription made in each onResume and disposed in onPause.
     */
    public Disposable eventSubscription;
    /**
     * Interval subscription created by a successful detail load; disposed in onDestroy.
     */
    public Disposable pollSubscription;
    private static final long GAP_POLL = 100; // 轮询间隔。毫秒
    /**
     * Delay in milliseconds used by reloadLater.
     */
    private static final long INTERVAL_LOAD = 100;

    /**
     * Stores every state the app bar reports into appBarState.
     */
    public AppBarStateListener appBarListener = new AppBarStateListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED || state == State.COLLAPSED) {
                appBarState = state;
            } else {
                appBarState = state;
            }
        }
    };
    /**
     * Empty listener installed on every recycler-based tab fragment in setupTabs, so it only has
     * the interface's default behaviour.
     */
    public HMRecyclerView.LoadStateListener loadStateListener = new HMRecyclerView.LoadStateListener() {
    };

    /**
     * Posts JumpIxneLorTradeRunnable to the main looper after INTERVAL_LOAD (100 ms).
     */
    public static void reloadLater(GameDetailActivity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(new JumpIxneLorTradeRunnable(activity), INTERVAL_LOAD);
    }

    /**
     * One-button dialog; the "知道了" button has no listener and only dismisses it.
     */
    public static void showTipDialog(GameDetailActivity activity, String msg) {
        Common3Dialog dialog = new Common3Dialog(activity.activity);
        dialog.setMsg(msg);
        dialog.setPositiveBtn("知道了", null);
        dialog.show();
    }

    /**
     * The positive button is labelled with tag and runs GameDetailClickListener for the given
     * position; the cancel button reads "知道了".
     */
    public static void showConfirmDialog(GameDetailActivity activity, String title, String tag, int position) {
        Common3Dialog dialog = new Common3Dialog(activity.activity, true);
        dialog.setMsg(title);
        dialog.setPositiveBtn(tag, new GameDetailClickListener(activity, position));
        dialog.setCancelBtn("知道了", null);
        dialog.show();
    }

    /**
     * Returns -1 while viewPager is null, otherwise the current page.
     */
    public int currentPager() {
        return viewPager == null ? -1 : viewPager.getCurrentItem();
    }

    /**
     * Loads url as a bitmap and fills ivTopMask with a blurred copy of the image's bottom strip,
     * sized in proportion to how much of ivThumb the mask covers.
     */
    public final void loadTopMask(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(url);
        requestBuilder.into(new CustomTarget<Bitmap>() {
            /**
             * 截取图片底部并模糊，作为顶部遮罩
             */
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = resource;
                if (null != ivThumb && null != ivTopMask) {
                    int h = ivThumb.getHeight();
                    // A zero height means ivThumb has not been laid out yet; the mask is then left
                    // unset, with no retry.
                    if (0 != h) {
                        try {
                            // Example: thumb height 600 and mask height 150 give part 450. A
                            // 1200-pixel bitmap gives insetTop 900 and insetHeight 300, so the
                            // bottom quarter is cut, matching the mask's share of the thumbnail.
                            int part = h - ivTopMask.getLayoutParams().height;
                            int insetTop = bitmap.getHeight() * part / h;
                            int insetHeight = bitmap.getHeight() - insetTop;
                            int width = bitmap.getWidth();
                            // An empty bitmap is not cropped, which leaves toit null and skips the
                            // downsampling step.
                            Bitmap toit = AppUtils.isBitmapEmpty(bitmap) ? null : Bitmap.createBitmap(bitmap,
                                            0, insetTop, width, insetHeight);

                            Bitmap scaleBitmap = null;
                            if (!AppUtils.isBitmapEmpty(toit)) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // With a sample size of 2 the decode halves each dimension, e.g. a
                                // 1080×300 strip becomes 540×150, before it is blurred.
                                options.inSampleSize = 2;

                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Round-trips through JPEG at quality 100 so BitmapFactory can
                                // apply inSampleSize, which only works on encoded data.
                                toit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                byte[] buffer = baos.toByteArray();
                                scaleBitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, options);
                            }

                            bitmap = AppUtils.blurBitmap(scaleBitmap, 0.2f, 5.f);
                            ivTopMask.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            Log.e("onResourceReady", e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Requests "api/game/read" for beanGame. It returns at once if the page is closed or beanGame
     * or emptyLayout is missing, and otherwise shows the loading state first. Failure shows the
     * message in emptyLayout, whose retry listener set in onCreate calls this method again.
     */
    public final void loadGameDetail() {
        if (isClosed()) return;

        if (null == beanGame || null == emptyLayout) return;

        emptyLayout.startLoading(true);

        GameBoxApi api = GameBoxApi.instance;
        String id = beanGame.getId();
        String packageName = beanGame.getPackageName();
        Activity activity = this.activity;
        // Inside these overrides `this` is the callback, not the activity; DetailOwner holds the
        // activity so DetailLoadConsumer can reach the page.
        ApiCallback callback = new DetailOwner(this) {
            @Override
            public void onSuccess(Object o) {
                JBeanGameDetail json = (JBeanGameDetail) o;
                // A response arriving after the page closed is dropped without starting the poll.
                if (!GameDetailActivity.this.isClosed()) {
                    // interval(0, 100 ms) emits immediately and then every 100 ms, all observed on
                    // the main thread, so DetailLoadConsumer is invoked repeatedly with the same
                    // response until pollSubscription is disposed.
                    pollSubscription = Observable.interval(0, GAP_POLL, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DetailLoadConsumer(this, json));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != emptyLayout)
                    emptyLayout.onNg(true, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Id takes priority; a bean built by start(Context, String) sends only its id, while a
        // bean without an id falls back to its package name.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.put("packageName", packageName);
        }
        // Sends the host app's own package name with every detail request.
        params.put("boxPackageName", activity.getPackageName());
        api.execute(activity, callback, JBeanGameDetail.class, api.buildRequest("api/game/read", params, api.isDebug, true));
    }

    /**
     * Decides what the header shows, in priority order: a shared top image on first load, the
     * video thumbnail, the title image, or nothing. With nothing, the top area is hidden, the
     * icons turn dark and the content is pushed below the toolbar.
     */
    public final void updateTopImage(BeanGame game) {
        game.getTitle();
        String showVideo = game.getVideoThumb();
        String videoUrl = game.getVideoUrl();
        String picUrl = game.getTitleimg();
        // onCreate's early bindGame is the first caller, so a shared top image is kept as loaded
        // in onCreate and no mask is built; firstLoad goes false, so the call after the detail
        // loads takes the normal path.
        if (null != sharedTopBg && !TextUtils.isEmpty(sharedTopBg.imageUrl) && firstLoad) {
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin = 0;
            llTopLayout.requestLayout();
            firstLoad=false;
            topImageBlank=false;
            return;
        }

        if (!TextUtils.isEmpty(videoUrl)) {
            NetworkUtil.isWifiNetwork(activity);
            SettingsStore.INSTANCE.isAutoPlayVideo();
            // Whenever the game has a video URL, the player's static SAVE_PROGRESS flag is
            // switched off.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        if (!TextUtils.isEmpty(showVideo)) { // 有视频画面
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            ImageLoader.display(activity, showVideo, ivThumb);

            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin = 0;
            llTopLayout.requestLayout();
            topImageBlank=false;
            // The mask is built from the same URL shown in ivThumb, so its blurred strip matches
            // the visible image.
            loadTopMask(showVideo);
        } else if (!TextUtils.isEmpty(picUrl)) {
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            ImageLoader.display(activity, picUrl, ivThumb);

            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin = 0;
            llTopLayout.requestLayout();
            topImageBlank=false;
            loadTopMask(picUrl);
        } else {
            rlVideoImg.setVisibility(View.GONE);
            ivThumb.setVisibility(View.GONE);

            // Without an image behind the toolbar, the white icons would sit on a light
            // background, so dark ones are swapped in.
            setToolbarDarkIcons();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llTopLayout.getLayoutParams();
            int statusH = ViewUtils.getStatusBarHeight(getResources());
            // Example: at density 3 with a 72 px status bar, the top margin is 150 + 72 = 222 px,
            // which places the info block just under the toolbar.
            lp.topMargin = ViewUtils.dp2px(50.0F) + statusH;

            llTopLayout.requestLayout();
            topImageBlank=true;
        }
    }

    /**
     * Trading needs a non-empty classid, a non-mod page, and a classid that is none of "40", "43"
     * or "70". For example, classid "1" on a normal page gives true, while an empty classid gives
     * false.
     */
    public final boolean canTrade() {
        String classId = beanGame.getClassid();
        return !TextUtils.isEmpty(classId) && (!isMod && !"40".equals(classId) && !"43".equals(classId) && !"70".equals(classId));
    }

    /**
     * Shows a count on a tab's custom badge view. Tab 3 is skipped while trading is hidden. Counts
     * above 999 show "999+", e.g. 1500 → "999+". A count of 0 or less leaves the badge as it was
     * rather than hiding it.
     */
    public final void updateTabBadge(int index, int count) {
        if (index == 3 && IndexConfigStore.INSTANCE.isTradeHidden()) { // 交易板块隐藏
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (null != tab) {
            String strCount = count > 999 ?  "999+" : count + "";
            if (null != tab.getCustomView()) {
                TextView badgeView = tab.getCustomView().findViewById(R.id.tvCount);
                if (null != badgeView && count > 0) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setText(strCount);
                }

            }
        }
    }

    /**
     * Fills the header from a game bean. With init false (the early bind from the intent bean),
     * the score, coupon/activity, question and open-server sections are hidden. The tags,
     * trade/support/gold badges and gift block are only set when init is true. Parts that don't
     * depend on init, such as the top image, title, download buttons and discount, are refreshed
     * on every call.
     */
    public final void bindGame(BeanGame game, boolean init) {
        if (null == game) return;

        updateTopImage(game);

        if (isMod) {
            if (!TextUtils.isEmpty(game.getYxftitle())) {
                tvYxfTitle.setVisibility(View.VISIBLE);
                tvYxfTitle.setText(game.getYxftitle());
            } else {
                tvYxfTitle.setVisibility(View.GONE);
            }
            scrollViewTag.setVisibility(View.GONE);
            llCouponAndActivities.setVisibility(View.GONE);
            llServer.setVisibility(View.GONE);
        } else {
            // This branch tests beanGame's classid, not the passed game's; class "43" hides the
            // coupon/activity row while keeping the tag strip.
            if (!"43".equals(beanGame.getClassid())) {
                tvYxfTitle.setVisibility(View.GONE);
                scrollViewTag.setVisibility(View.VISIBLE);

                // 折扣、关卡、赞助券、活动
                llCouponAndActivities.setVisibility(View.VISIBLE);
                llServer.setVisibility(View.VISIBLE);

            } else {
                tvYxfTitle.setVisibility(View.GONE);
                scrollViewTag.setVisibility(View.VISIBLE);
                llCouponAndActivities.setVisibility(View.GONE);
                boolean qinggan=("40").equals(game.getClassid());
                if(qinggan)
                    llServer.setVisibility(View.GONE);
            }
        }

        // The alternative download button shows only when the package is not installed, isUcDl is
        // non-zero and no download task exists for this id. Values 1 and 2 choose one of two
        // labels, and any other non-zero value hides it again.
        boolean uninstall = !PackageUtils.isInstalled(activity, game.getPackageName());
        if (uninstall && game.isUcDl() != 0 && DownloadHelper.INSTANCE.findTaskById(game.getId()) == null) {
            btnUcDownload.setVisibility(View.VISIBLE);
            switch (game.isUcDl()) {
                case 1: // 1 显示UC下载
                    btnUcDownload.setText("UC下载");
                    break;
                case 2: // 2 显示豌豆荚下载
                    btnUcDownload.setText("豌豆荚下载");
                    break;
                default:
                    btnUcDownload.setVisibility(View.GONE);
                    break;
            }
        } else {
            btnUcDownload.setVisibility(View.GONE);
        }

        // dlConfig 0 shows the H5 button only when both the H5 URL and downA are non-empty. 1
        // makes it invisible but keeps its space. 2 shows it with "敬请期待". Any other value leaves
        // its visibility unchanged.
        switch (IndexConfigStore.INSTANCE.dlConfig) {
            case 0:
                if (!TextUtils.isEmpty(game.getH5Url()) && !TextUtils.isEmpty(game.getDownA())) {
                    btnH5Start.setVisibility(View.VISIBLE);
                } else {
                    btnH5Start.setVisibility(View.GONE);
                }
                break;
            case 1:
                btnH5Start.setVisibility(View.INVISIBLE);
                break;
            case 2:
                btnH5Start.setVisibility(View.VISIBLE);
                btnH5Start.setText("敬请期待");
                break;
        }
        // 活动
        gameActivityLayout.initData(activity,game);

        if(init){
            gameQuestionLayout.init(activity,gameDetail);
            gameOpenServerLayout.show();
        }else{
            llScoreAndHot.setVisibility(View.GONE);
            llCouponAndActivities.setVisibility(View.GONE);

            gameQuestionLayout.setVisibility(View.GONE);

            // Even on the early bind, the open-server data is requested, while the layout itself
            // stays hidden.
            gameOpenServerLayout.getServer(activity,game);
            gameOpenServerLayout.setVisibility(View.GONE);
        }

        if (isMod) {
            tvUserCount.setVisibility(View.GONE);
        } else {
            // For state "2" the subscription count is shown, if non-zero. Otherwise a numeric
            // totaldown is formatted, and a non-numeric one is shown as given. Whenever neither
            // condition holds, the view keeps its previous visibility.
            if ("2".equals(game.getState())) {
                if (0 != game.getSubscribeNum()) {
                    tvUserCount.setText(ViewUtils.formatCount(game.getSubscribeNum()));
                    tvUserCount.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(game.getTotaldown())) {
                if (TextUtils.isDigitsOnly(game.getTotaldown())) {
                    int total = Integer.parseInt(game.getTotaldown());
                    tvUserCount.setText(ViewUtils.formatCount(total));
                } else {
                    tvUserCount.setText(game.getTotaldown());
                }
                tvUserCount.setVisibility(View.VISIBLE);
            }
        }

        if(init){
            if (canTrade() && !IndexConfigStore.INSTANCE.isTradeHidden()) { // 游戏交易
                tvStatusTrade.setVisibility(View.VISIBLE);
                // The trade badge is selected unless getDisXhTrade() equals 1, and the support
                // badge only when getSupportCwk() equals 1.
                if (game.getDisXhTrade() != 1) {
                    tvStatusTrade.setSelected(true);
                } else {
                    tvStatusTrade.setSelected(false);
                }
            } else {
                tvStatusTrade.setVisibility(View.GONE);
            }

            tvStatusSupport.setVisibility(View.VISIBLE);
            if (game.getSupportCwk() == 1) {
                tvStatusSupport.setSelected(true);
            } else {
                tvStatusSupport.setSelected(false);
            }

            // The gold-pay badge is hidden, but its selected state is still kept in step with
            // getDisGoldPay().
            tvGoldPay.setVisibility(View.GONE);
            if (game.getDisGoldPay() == 0) { // 金币支付
                tvGoldPay.setSelected(true);
            } else {
                tvGoldPay.setSelected(false);
            }

            llScoreAndHot.setVisibility(View.VISIBLE);
            clGift.setVisibility(View.VISIBLE);
            // 礼包
            if(game.getCardCount()>0){
                tvGiftMsgCount.setText(String.valueOf(game.getCardCount()));
                tvGiftMsgCount.setVisibility(View.VISIBLE);
                tvGiftContent.setText("超值大礼包");
            }else{
                tvGiftMsgCount.setVisibility(View.GONE);
                tvGiftContent.setText("敬请期待");
            }
        }
        ivGameIcon.setVisibility(View.VISIBLE);
        // State "2" subtitle, e.g. "已预约1.2万人  上线：03月15日". A start time of 0 shows "敬请期待" instead
        // of a date.
        if ("2".equals(game.getState())) {
            String bookedNum = "已预约" + ViewUtils.formatCount(game.getSubscribeNum()) + "人";
            String openTime="敬请期待";
            if(game.getStartTime()!=0)
                openTime = DateUtil.formatTimestamp(game.getStartTime(), "MM月dd日");

            tvSubTitle1.setText(bookedNum + "  上线：" + openTime);
        } else {
            String totaldown = game.getTotaldown();
            if (!TextUtils.isEmpty(totaldown)) {
                String totalDown;
                // Class "40" shows the news time; "103" and "104" show a download count; other
                // classes show a player count. The subtitle is only updated when totaldown is
                // non-empty.
                if ("40".equals(beanGame.getClassid())) {
                    totalDown = "|  " + beanGame.getNewstime();
                } else if ("104".equals(beanGame.getClassid()) || "103".equals(beanGame.getClassid())){
                    totalDown = ViewUtils.formatCount(totaldown) + "次下载";
                }else{
                    totalDown = ViewUtils.formatCount(totaldown) + "人在玩";
                }

                tvSubTitle1.setText(beanGame.getSizeA() + "  " + totalDown);
            }
        }

        tvTopTitle.setText(game.getTitle());
        tvTitle.setText(game.getTitle());

        String rawDiscount = game.getRawDiscount();

        // No raw discount shows the score block instead. With a discount, the score block is made
        // INVISIBLE so the row keeps its height. A first-charge discount then shows as "首充…" with
        // the raw one as "续充…" in the second label.
        if (TextUtils.isEmpty(rawDiscount)) {
            itemDiscount.setVisibility(View.GONE);
            itemGoal.setVisibility(View.VISIBLE);
        } else {
            itemGoal.setVisibility(View.INVISIBLE);
            String firstDiscount = game.getFirstDiscount();
            if (TextUtils.isEmpty(firstDiscount)) {
                tvDiscount2.setVisibility(View.GONE);
                tvDiscount.setText(String.format("折扣%s", rawDiscount));
            } else {
                tvDiscount.setText(String.format("首充%s", firstDiscount));
                tvDiscount2.setVisibility(View.VISIBLE);
                tvDiscount2.setText(String.format("续充%s", rawDiscount));
            }
            itemDiscount.setVisibility(View.VISIBLE);

        }

        String titlepic = game.getTitlepic();

        // The poster loads once per page, but a URL ending in "gif" reloads on every bind. The URL
        // gets a width-100 style suffix. isIconOpenGif picks a drawable request, which keeps
        // animation, or a bitmap request whose disk cache is overridden to NONE after ALL was
        // applied.
        if (!isClosed() && !TextUtils.isEmpty(titlepic) && (!posterLoaded || titlepic.endsWith("gif"))) {
            posterLoaded = true;
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder requestBuilder = SettingsStore.INSTANCE.isIconOpenGif()
                    ? Glide.with(activity).asDrawable().load(ImageLoader.buildUrl( titlepic, "?x-oss-process=style/w100")).apply(options)
                    : Glide.with(activity).asBitmap().load(ImageLoader.buildUrl( titlepic, "?x-oss-process=style/w100"))
                    .apply(options).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);

            requestBuilder.into(ivGameIcon);
        }
        // Class "40" never shows tags. Other classes rebuild the strip only when init is true: it
        // is cleared, the ranking tag goes first, then each app tag. A missing or empty tag list
        // hides the strip, but addRankingTag can still make it visible with just the ranking tag.
        if ("40".equals(beanGame.getClassid())) { // 不显示标签
            layoutTag.setVisibility(View.GONE);
        } else if (init) {
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = game.getAppTag();

            if (null != appTag && !appTag.isEmpty()) {
                layoutTag.setVisibility(View.VISIBLE);
                addRankingTag(game);
                for (BeanGame.AppTagBean bean : appTag) {
                    View view = AppHelper.createTagView(activity, bean);

                    if (null != view) {
                        layoutTag.addView(view);
                    }
                }
            } else {
                layoutTag.setVisibility(View.GONE);
                addRankingTag(game);
            }
        }
        downloadButton.setTextSize(14);
        // Class "43" with a GM URL shows the GM button and uses download mode 2. Otherwise the
        // mode is 2 only when the alternative download button is on screen, and 1 when it is not.
        // The mode is set before init, which reads the game.
        if ("43".equals(game.getClassid()) && !TextUtils.isEmpty(game.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            if(!btnUcDownload.isShown()){
                downloadButton.setMode(1);
            }else{
                // 有UC等下载按钮
                downloadButton.setMode(2);
            }
        }
        downloadButton.init(activity, game);

        ivCollection.setSelected(beanGame.isFavorite());

        // On mod pages a non-empty feature text is shown with a bold black "UP主说：" heading;
        // otherwise the view is hidden. An empty text on a mod page leaves the view as it was.
        if (isMod) {
            if (!TextUtils.isEmpty(game.getFeatures())) {
                CharSequence text = Html.fromHtml("<b><font color=#000000>UP主说：<br></font></b>"
                        + game.getFeatures());
                tvFeatures.setText(text);
                tvFeatures.setVisibility(View.VISIBLE);
            }
        } else {
            tvFeatures.setVisibility(View.GONE);
        }

        // An empty service date leaves the previous text in place.
        if (!TextUtils.isEmpty(game.getServiceDate())) {
            tvServiceDate.setText(game.getServiceDate());
        }
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (null != intent) {
            beanGame = (BeanGame) intent.getSerializableExtra("item");
            index = intent.getIntExtra("index", 0);
            sharedIcon = (SharedElementInfo) intent.getSerializableExtra("SHARED_ICON");
            sharedTopBg = (SharedElementInfo) intent.getSerializableExtra("SHARED_TOP_BG");
            sharedTag = (SharedElementInfo) intent.getSerializableExtra("SHARED_TAG");
            showCouponLayout = intent.getBooleanExtra(SHOW_COUPON_LAYOUT, false);
            isMod = intent.getBooleanExtra(IS_MOD, false);
            fromRight = intent.getBooleanExtra("IS_FROM_RIGHT", false);
        }

        newsTimeDao = DaoManager.INSTANCE.daoSession.getLocalBeanNewsTimeDao();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutContainer.setBackgroundResource(R.color.app_bg);
        ActivityUtils.setStatusBarDarkIcons(activity, true);
        bindGame(beanGame,false);

        dp30 = ViewUtils.dp2px(30.0F);
        collapsedTopMargin = dp30;
        int topHeight = ViewUtils.dp2px(50.0F);

        topBarHeight = topHeight;
        // With the status bar drawn under the layout, the title and title bar grow by its height.
        // The title gets top padding of that height, and the back button and menu shift down by
        // it. The title starts fully transparent unless there is no top image.
        if (statusBarApplied) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            topBarHeight += statusBarHeight;
            tvTopTitle.getLayoutParams().height += statusBarHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();
            if(!topImageBlank)
                tvTopTitle.setAlpha(0);

            ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).topMargin = statusBarHeight;
            ((RelativeLayout.LayoutParams) layoutMenu.getLayoutParams()).topMargin = statusBarHeight;
            titleBar.getLayoutParams().height=tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        appBarLayout.addOnOffsetChangedListener(appBarListener);

        // The tab strip stays hidden until setupTabs finds more than one page.
        tabLayout.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                loadGameDetail();
            }
        });

        // Only on API 23 and above, matching the starters. A 200 ms ChangeBounds moves along an
        // arc when the icon or tag is shared. When only the top background is shared, the icon is
        // made invisible, so no element pops in unanimated. ToolbarTransitionListener then follows
        // the transition.
        if ((null != sharedIcon || null != sharedTopBg) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ChangeBounds changeBounds = new ChangeBounds();
            changeBounds.setDuration(200);
            if (null != sharedIcon) {
                ViewCompat.setTransitionName(ivGameIcon, sharedIcon.transitionName);
                changeBounds.setPathMotion(new ArcMotion());
            }
            if(null != sharedTag) {
                ViewCompat.setTransitionName(itemDiscount,sharedTag.transitionName);
                changeBounds.setPathMotion(new ArcMotion());
            }
            if (null != sharedTopBg) {
                if (null == sharedIcon) {
                    ivGameIcon.setVisibility(View.INVISIBLE);
                }
                ViewCompat.setTransitionName(ivThumb, sharedTopBg.transitionName);
                ImageLoader.displayPlain(activity, sharedTopBg.imageUrl, ivThumb);
            }

            sharedEnter = true;
            changeBounds.addListener(new ToolbarTransitionListener(this));
            getWindow().setSharedElementEnterTransition(changeBounds);
        }

        downloadButton.setExternalListener(new DownloadButton.OnDownloadUpdatedListener() {
            @Override
            public void onDownloadUpdated(DownloadTask task) {
                // When the download task reports status 2, the alternative download button is
                // hidden.
                if (2 == task.status) {
                    btnUcDownload.setVisibility(View.GONE);
                }
            }
        });

        // dispatchTouchEvent returns false, so the overlay never takes touches on its own. The
        // activity's dispatchTouchEvent calls its onTouchEvent directly, and its enabled state is
        // switched by setFuliExpanded.
        swipeRefreshLayout = new SwipeRefreshLayout(activity){
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return false;
            }
        };
        swipeRefreshLayout.setEnabled(false);
        // SwipeRefreshLayout drives its pull gesture against a child view, so an empty
        // LinearLayout is added as that child.
        swipeRefreshLayout.addView(new LinearLayout(activity));
        // 50dp × 200dp, centred horizontally, added over the whole content, so the refresh spinner
        // appears at the top centre.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewUtils.dp2px(50.0F), ViewUtils.dp2px(200.0F));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        addContentView(swipeRefreshLayout, lp);
        if (!topImageBlank)
            downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_white);

        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        AppBarLayout.LayoutParams lp0 = (AppBarLayout.LayoutParams) layoutInfo.getLayoutParams();
        // Scroll flags 0 pin the info block so it does not scroll away; setFuliExpanded switches
        // it to scroll|exitUntilCollapsed when the panel collapses.
        lp0.setScrollFlags(0);

        swipeRefreshLayout.setOnRefreshListener(new GameDetailRefreshListener(this));
        // The welfare header toggles the panel, while the arrow area resizes it by dragging.
        layoutFuli.setOnTouchListener(new FuliToggleTouchListener(this));

        layoutArrow.setOnTouchListener(new FuliResizeTouchListener(this));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        RxView.clicks(btnGmUrl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GmFormConsumer(this));
        RxView.clicks(ivGameIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GameIconClickConsumer(this));
        RxView.clicks(btnUcDownload)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new DownloadClickConsumer(this));
        RxView.clicks(btnH5Start)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new H5ClickConsumer(this));

        RxView.clicks(layoutSvipCoupon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailCouponConsumer(this));
        RxView.clicks(layoutNormalCoupon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailCouponConsumer(this));
        RxView.clicks(llCoupon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailCouponConsumer(this));

        RxView.clicks(llGift)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailGiftConsumer(this));

        RxView.clicks(itemActivities)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailMoreConsumer(this));
        RxView.clicks(btnComment)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailCommentConsumer(this));
        RxView.clicks(btnService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailQqGroupConsumer(this));
        RxView.clicks(itemGoal)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailScrollConsumer(this));
        RxView.clicks(ivCollection)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailFavoriteConsumer(this));
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailBackConsumer(this));
        RxView.clicks(ivShare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailShareConsumer(this));
        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GameDetailAppManagerConsumer(this));

        RxView.clicks(tvServiceDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameServerConsumer(this));

        RxView.clicks(tvStatusTrade)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new IxneLorTradeConsumer(this));
        RxView.clicks(tvStatusSupport)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CwkCardConsumer(this));
        RxView.clicks(tvGoldPay)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GoldPayConsumer(this));

        loadGameDetail();
    }

    @Override
    public void onResume() {
        appBarLayout.addOnOffsetChangedListener(appBarListener);
        super.onResume();
        downloadBadgeView.register(activity);

        // 全局Event订阅 PageEvent
        eventSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(PageEvent.class)
                .subscribe(new Consumer<PageEvent>() {
                    @Override
                    public void accept(PageEvent pageEvent) throws Exception {
                        if (pageEvent.refresh) {
                            viewPager.setCurrentItem(currentTab);
                        } else if (pageEvent.switchTab) {
                            updateTabBadge(3, pageEvent.count);
                        } else {
                            updateTabBadge(currentTab, pageEvent.count);
                            // While the discount block is shown, the score block is hidden instead
                            // of updated.
                            if(itemDiscount.isShown()){
                                itemGoal.setVisibility(View.GONE);
                            }else{
                                // 有评分数据 直接赋值
                                BeanRating rating = pageEvent.rating;
                                if (null != rating) {
                                    myRating = rating.getMyRating();
                                    itemGoal.setVisibility(View.VISIBLE);
                                    // No raters shows "暂无" in regular 17sp with an empty bar.
                                    // Otherwise the score is bold and the bar gets half of it,
                                    // e.g. a rating of 8 shows 4 on the bar.
                                    if ("0".equals(rating.getUser_num())) { // 评分人数
                                        tvGoal.setTextSize(17);
                                        tvGoal.setText("暂无");
                                        tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        ratingBar.setRating(0);
                                    } else {
                                        tvGoal.setText(String.valueOf(rating.getRating()));
                                        tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        ratingBar.setRating(rating.getRating() / 2f);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fills only the sizes still at 0. The expanded height runs from the container's top to the
     * bottom bar's top, minus 60dp. Example at density 3: container at y=800 and bottom bar at
     * y=2000 give 2000 − 800 − 180 = 1020 px. The collapsed height is whatever the container
     * measures on that first call.
     */
    public static void initFuliSizes(GameDetailActivity activity) {
        if (activity.fuliDp30 == 0) {
            activity.fuliDp30 = ViewUtils.dp2px(30.0F);
        }
        if (activity.dp60 == 0) {
            activity.dp60 = ViewUtils.dp2px(60.0F);
        }
        if (activity.fuliCollapsedHeight == 0) {
            activity.fuliCollapsedHeight = activity.fuliContainer.getHeight();
        }
        if (activity.fuliExpandedHeight == 0) {
            int[] location = new int[2];
            activity.fuliContainer.getLocationOnScreen(location);
            int[] location1 = new int[2];
            activity.bottomBar.getLocationOnScreen(location1);
            activity.fuliExpandedHeight = location1[1] - location[1] - activity.dp60;
        }
    }

    // 伸缩 ViewGroup 并处理按钮
    public static void setFuliExpanded(GameDetailActivity activity, boolean set) {
        // Expands (set true) or collapses the welfare panel.
        if (ActivityUtils.isActivityDestroyed(activity.activity)) return;

        // Off page 0, the hidden refresh overlay is enabled only while the panel is collapsed.
        if (activity.viewPager.getCurrentItem() != 0) {
            activity.swipeRefreshLayout.setEnabled(!set);
        }

        int height = activity.fuliContainer.getHeight();
        int h = set ? activity.fuliExpandedHeight : activity.fuliCollapsedHeight;

        // Already at the target height: the final state is applied directly. That covers the arrow
        // (180° when expanded), content height, scroll position, container height and the info
        // block's scroll flags, and page 0's detail fragment is told whether content is showing.
        // Otherwise the height is animated.
        if (height == h) {
            activity.fuliToggled = set;
            activity.ivArrow.setRotation(set ? 180 : 0);
            if(set){
                // Short content is stretched to fill the panel, e.g. 1020 − 90 = 930 px for a 90
                // px title; taller content wraps so the scroll view can scroll it.
                if(activity.tvFuliContent.getHeight()<activity.fuliExpandedHeight)
                    activity.tvFuliContent.getLayoutParams().height=activity.fuliExpandedHeight-activity.tvFuliTitle.getHeight();
                else
                    activity.tvFuliContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                activity.tvFuliContent.requestLayout();
            }else{
                activity.fuliSrcollView.scrollTo(0,0);
            }
            activity.fuliContainer.getLayoutParams().height = set ? activity.fuliExpandedHeight : activity.fuliCollapsedHeight;
            activity.fuliContainer.requestLayout();
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) activity.layoutInfo.getLayoutParams();
            // Expanded, the info block is pinned. Collapsed, it scrolls and exits until collapsed
            // with the app bar.
            int scrollFlags = set ? 0 : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            lp.setScrollFlags(scrollFlags);

            if ((null != activity.viewPager && activity.viewPager.getCurrentItem() == 0) && null != activity.detailFragment) {
                activity.detailFragment.noticeOnShowChange(!set);
            }
        } else {
            // 先取消上一次的动画
            if (null != activity.fuliAnimator) activity.fuliAnimator.cancel();

            // Lifts the line limit before animating, so expanded content isn't clipped while the
            // height changes.
            activity.tvFuliContent.setMaxLines(100);

            // 250 ms from the current height to the target. GameDetailArrowAnimator handles each
            // frame, and FuliExpandAnimatorListener receives the start and end with the requested
            // state.
            activity.fuliAnimator = ValueAnimator.ofFloat(height, h);
            activity.fuliAnimator.setDuration(250);
            activity.fuliAnimator.addUpdateListener(new GameDetailArrowAnimator(activity));
            activity.fuliAnimator.addListener(new FuliExpandAnimatorListener(activity, set));

            activity.fuliAnimator.start();
        }
    }

    public static void openCouponList(GameDetailActivity activity) {
        // Opens the coupon list for this game's id, only when couponEnabled is set.
        if (!activity.couponEnabled) return;

        CouponListActivity.start(activity.activity, activity.beanGame.getId());
    }

    /**
     * Shares the icon and top background without a tag view.
     */
    public static void start(Activity activity, BeanGame game, View iconView, View topBg, String bgUrl) {
        start(activity, game, iconView, topBg, null, bgUrl);
    }

    /**
     * 非首页时把触摸事件转交给隐藏的下拉刷新控件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            inNonFirstPage = viewPager.getCurrentItem() != 0;
            touchStartY = event.getY();
            headerDragged = false;
        }
        if (inNonFirstPage) {
            float y = event.getY();
            if (tvTopTitle.getAlpha() == 0.0F || headerDragged) {
                event.setLocation(event.getX(), y - touchStartY);
                swipeRefreshLayout.onTouchEvent(event);
                headerDragged = true;
            }
            event.setLocation(event.getX(), y);
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        if (fromRight) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == POST_COMMENT_REQUEST_CODE && resultCode == RESULT_OK) { // 发帖
            if (viewPager.getCurrentItem() == 1 && null != commentFragment) {
                commentFragment.userPostComment(data);
            }
        } else if (requestCode == GAME_DETAIL_REQUEST_CODE) {
            if (null != data) {
                beanGame.setFavorite(data.getBooleanExtra(FAVORITE, beanGame.isFavorite()));
                ivCollection.setSelected(beanGame.isFavorite());
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            //切换为竖屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup vp = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View oldF = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if (null != oldF) {
                //移除全屏播放界面
                vp.removeView(oldF);
                //重置控件状态
                JCVideoPlayer.backPress();
                return;

            }
        }
        int[] location = new int[2];
        ivGameIcon.getLocationInWindow(location);
        // Example: for a 180 px icon, a window y below −90 counts as scrolled away.
        if (location[1] < -ivGameIcon.getHeight() / 2 || tvTopTitle.getAlpha() > 0.95) {
            ViewCompat.setTransitionName(ivGameIcon, "");
            ViewCompat.setTransitionName(ivTopBg, "");
            ViewCompat.setTransitionName(itemDiscount, "");
            int sdkInt = Build.VERSION.SDK_INT;
        }
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        EventBus.disposeIfActive(eventSubscription);
        downloadBadgeView.unregister();
        super.onPause();
    }
    @Override
    public void onDestroy() {
        EventBus.disposeIfActive(pollSubscription);

        JCVideoPlayer.releaseAllVideos();

        if (null != fuliAnimator)
            fuliAnimator.cancel();

        super.onDestroy();
    }

    /**
     * Marks the game's ranking tag as a ranking tag and appends it. This makes the tag strip
     * visible even when the game has no other tags. A missing tag or an empty name adds nothing.
     */
    public final void addRankingTag(BeanGame game) {
        if (null != game.getRankingTag() && !TextUtils.isEmpty(game.getRankingTag().getName())) {
            BeanGame.AppTagBean rankingTag = game.getRankingTag();
            rankingTag.setRanking(true);
            View view = AppHelper.createTagView(activity, rankingTag);
            if (null != view) {
                layoutTag.addView(view);
                layoutTag.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSlideStateChanged(int state) {
        super.onSlideStateChanged(state);
        isDragging();
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public void setupTabs() {
        viewPager.setAdapter(pagerAdapter);
        // With no tab strip, only the adapter is set and the listeners below are never installed.
        if(null == tabLayout) return;
        for ( int index = 0; index < pagerAdapter.getCount(); index++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_dot));
            View itemView = tabLayout.getTabAt(index).getCustomView();
            TextView itemTitle = itemView.findViewById(R.id.tvTitle);
            itemTitle.setText(pagerAdapter.getPageTitle(index));
            if (index == 0) {
                itemTitle.setTextAppearance(this, R.style.tab_select_style);
            }
        }
        if(pagerAdapter.getCount() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        }else {
            tabLayout.setVisibility(View.GONE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.tablayout_item_dot);
                }
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(GameDetailActivity.this, R.style.tab_select_style);

                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.tablayout_item_dot);
                }

                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(GameDetailActivity.this, R.style.tab_normal_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Recycler-based fragments get the shared load-state listener and have their own
        // pull-to-refresh turned off. Pull gestures off page 0 go to the activity's hidden refresh
        // layout instead.
        for (int i = 0, size = pagerAdapter.getCount(); i < size; i++) {
            HMBaseFragment fragment = pagerAdapter.getItem(i);
            if (null != fragment && fragment instanceof HMBaseRecyclerFragment) {
                HMBaseRecyclerFragment btf = (HMBaseRecyclerFragment) fragment;
                btf.setOnLoadStateListener(loadStateListener);
                btf.setRefreshEnable(false);
            }
        }
    }

    public void setRefreshing(boolean refreshing) {
        // Shows or hides the spinner of the hidden refresh overlay.
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Swaps the toolbar icons to their dark versions for headers without a top image.
     */
    public final void setToolbarDarkIcons() {
        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_black);
        ivShare.setImageResource(R.mipmap.ic_detail_toolbar_share_black);
        ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_black);
        ivCollection.setImageResource(R.drawable.selector_detail_favorite_black);
    }

    /**
     * Bus message from the tab pages. The constructor chosen decides the onResume branch: refresh
     * re-selects the current tab, and switchTab updates tab 3's badge. The rating and count forms
     * update the current tab's badge and the score block. The count-only and comment forms leave
     * rating null, so only the badge can change.
     */
    public static class PageEvent {
        public int count;
        public boolean switchTab;
        public boolean refresh;
        public String tag;
        public JBeanCommentList.DataBean comment;
        public BeanRating rating;
        public PageEvent(BeanRating rating, int count) {
            this.count = count;
            this.rating=rating;
        }

        public PageEvent(boolean switchTab, int count) {
            this.switchTab = switchTab;
            this.count = count;
        }

        public PageEvent(int count) {
            this.count = count;
        }

        public PageEvent(boolean refresh) {
            this.refresh = refresh;
        }

        public PageEvent(String tag, JBeanCommentList.DataBean comment) {
            this.tag = tag;
            this.comment = comment;
        }
    }

    /**
     * The detail request's callback; DetailLoadConsumer reaches the page through it.
     */
    public abstract static class DetailOwner extends ApiCallback {
        public final GameDetailActivity activity;

        public DetailOwner(GameDetailActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Serializable so it can travel as an Intent extra. transitionName is assigned to the matching
     * view in onCreate, and imageUrl is only filled for the top background.
     */
    public static class  SharedElementInfo implements Serializable {
        public String transitionName;
        public String imageUrl;

        public SharedElementInfo(String transitionName) {
            this.transitionName = transitionName;
        }

        public SharedElementInfo(String transitionName, String imageUrl) {
            this.transitionName = transitionName;
            this.imageUrl = imageUrl;
        }
    }

}
