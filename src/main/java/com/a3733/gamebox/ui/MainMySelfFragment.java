/*
 * Builds the user's "my" page: a profile header, gold, platform-currency and coupon counts, SVIP
 * and support cards, an editable grid of function shortcuts, and a rotating headline banner.
 * initView wires throttled clicks to listener objects that each hold this fragment, starts the
 * function-list request and subscribes to a String event bus. loadFunctionList asks the server for
 * the shortcut set, syncs it into stored settings, and then initFunctionList rebuilds the grid
 * from storage. onShownChanged refreshes the user views, reloads headlines and user info, and
 * starts or stops the banner. animateFunctionList and switchEditMode share mIsEdit, mList and the
 * row heights, and each may call the other.
 */
package com.a3733.gamebox.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.adapter.myself.MySelfAdapter;
import com.a3733.gamebox.adapter.myself.RecyItemTouchHelperCallback;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanActionList;
import com.a3733.gamebox.bean.JBeanTouTiao;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.question.mine.MyQuestionActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageHomeActivity;
import com.a3733.gamebox.ui.dalromex.tab.GameTransformMainActivity;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.listener.BannerDataCallback;
import app.listener.MainMySelfHeightAnimator;
import app.listener.MainMySelfProfileConsumer;
import app.listener.MainMySelfRefreshConsumer;
import app.listener.MainMySelfUserCallback;
import app.listener.MyProfileClickConsumer;
import app.listener.MySelfAppBarListener;
import app.listener.MySelfArrowConsumer;
import app.listener.MySelfDebugListener;
import app.listener.MySelfItemClickListener;
import app.listener.MySelfPlatformCurrencyListener;
import app.listener.MySelfProfileListener;
import app.listener.MySelfRankConsumer;
import app.listener.MySelfWeekMonthCardConsumer;
import app.listener.MySelfServiceCenterListener;
import app.listener.MySelfSvipListener;
import app.listener.MySelfTitleConsumer;
import app.listener.MySelfToolbarLayoutRunnable;
import app.listener.MySelfTouchCallback;
import app.listener.SelfAccountSafeClickListener;
import app.listener.SelfCoinDetailClickListener;
import app.listener.SelfCouponClickListener;
import app.listener.SelfEditProfileClickListener;
import app.listener.SelfMessageCenterClickListener;
import app.listener.SelfProfileClickListener;
import app.listener.SelfProfileEditListener;
import app.listener.SelfProfileOpenListener;
import app.listener.SelfRechargeClickListener;
import app.listener.SelfRefreshListener;
import app.listener.SelfSettingsClickListener;
import app.listener.SelfPayHelpClickListener;
import app.listener.ToutiaoClickListener;
import app.mine.function.MySelfFunctionStore;
import app.net.ApiCallback;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.net.AppUtils;
import app.net.WebUrls;
import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.base.ui.EventBus;
import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.DateUtil;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import common.ui.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class MainMySelfFragment extends BaseFragment {

    /**
     * Argument key written by newInstance and read back in initData.
     */
    private static final String KEY_TRANS_STATUS_BAR = "trans_status_bar";

    /**
     * Stores the status-bar flag in the fragment arguments rather than a field, so it survives
     * re-creation; initData copies it into transStatusBar.
     */
    public static MainMySelfFragment newInstance(boolean transStatusBar) {
        MainMySelfFragment fragment = new MainMySelfFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_TRANS_STATUS_BAR, transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.refreshLayout)
    public HMSwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvLoginTips)
    public TextView tvLoginTips;
    @BindView(R.id.llExpAndRich)
    public LinearLayout llExpAndRich;
    @BindView(R.id.llExpIcon)
    public LinearLayout llExpIcon;
    @BindView(R.id.expIcon)
    public ExpIcon expIcon;
    @BindView(R.id.llRichIcon)
    public LinearLayout llRichIcon;
    @BindView(R.id.richIcon)
    public RichIcon richIcon;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.cardView)
    public View cardView;
    @BindView(R.id.rlSvipLayout)
    public RelativeLayout rlSvipLayout;
    @BindView(R.id.layoutCoupon)
    public LinearLayout layoutCoupon;
    @BindView(R.id.tvCouponSum)
    public TextView tvCouponSum;
    @BindView(R.id.rlSupportLayout)
    public RelativeLayout rlSupportLayout;
    @BindView(R.id.convenientBanner)
    public ConvenientBanner convenientBanner;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.layoutTop)
    public LinearLayout layoutTop;
    @BindView(R.id.ivMessageCenter)
    public ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    public View redMessagePoint;
    /**
     * Used only as a posting target: MySelfToolbarLayoutRunnable is posted to it so the toolbar
     * layout runs after this view has been measured.
     */
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.ivSetting)
    public ImageView ivSetting;
    @BindView(R.id.redPoint)
    public View redPoint;
    @BindView(R.id.viewStatusBar2)
    public View viewStatusBar2;


    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvUserMobile)
    public TextView tvUserMobile;
    @BindView(R.id.tvUserCertificationStatus)
    public TextView tvUserCertificationStatus;
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.ivVisitorTag)
    public ImageView ivVisitorTag;
    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;
    @BindView(R.id.tvCenter)
    public TextView tvCenter;
    @BindView(R.id.tvPtbNum)
    public TextView tvPtbNum;
    @BindView(R.id.llLoginStatus)
    public LinearLayout llLoginStatus;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.ivSVipArrow)
    public View ivSVipArrow;
    @BindView(R.id.tvOpenSvipAction)
    public TextView tvOpenSvipAction;
    @BindView(R.id.tvSupportDay)
    public TextView tvSupportDay;
    @BindView(R.id.ivService)
    public ImageView ivService;
    @BindView(R.id.btnDebug)
    public TextView btnDebug;

    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.ivArrow)
    public ImageView ivArrow;
    @BindView(R.id.tvGameTip)
    public TextView tvGameTip;

    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;
    @BindView(R.id.layoutGold)
    public LinearLayout layoutGold;
    @BindView(R.id.layoutPtb)
    public LinearLayout layoutPtb;
    @BindView(R.id.llUserItemLayoutMini)
    public LinearLayout llUserItemLayoutMini;
    @BindView(R.id.ivAvatarMini)
    public ImageView ivAvatarMini;
    @BindView(R.id.tvNicknameMini)
    public TextView tvNicknameMini;
    /**
     * Released in onDestroyView, after which none of the bound view fields may be touched.
     */
    public Unbinder unbinder4;

    /**
     * Backing list for the function grid; initFunctionList empties it and refills it from
     * MySelfFunctionStore, and animateFunctionList sizes the grid from it.
     */
    public List<BeanMySelfFunction> mList = new ArrayList<>();
    public MySelfAdapter mAdapter;
    public boolean transStatusBar;
    public RecyItemTouchHelperCallback callback;
    /**
     * True while the grid is in drag-to-reorder mode; it also keeps pull-to-refresh disabled.
     */
    public boolean mIsEdit = false;

    public int mLines = 2;

    public ValueAnimator heightAnimator;
    /**
     * Holds the status-bar height plus a 56 dp toolbar, not the status bar alone.
     */
    public int statusBarHeight;

    /**
     * Subscription to the app-wide String event bus, disposed in onDestroy.
     */
    private Disposable busDisposable;
    /**
     * Kept so the next initFunctionList can detach the old helper before attaching a new one;
     * otherwise repeated reloads would stack drag handlers on the same RecyclerView.
     */
    private ItemTouchHelper itemTouchHelper;
    private MySelfItemClickListener itemClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_my_self2;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {

        // Caps the nickname at screen width / 2.3; on a 1080 px wide screen that is 469 px,
        // leaving room for the icons beside it.
        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.3));
        int mToolBarHeight = ViewUtils.dp2px(56);
        // Example: with a 63 px status bar at density 3, 56 dp is 168 px, so statusBarHeight
        // becomes 231.
        statusBarHeight = ViewUtils.getStatusBarHeight(getResources()) + mToolBarHeight;
        empty.post(new MySelfToolbarLayoutRunnable(this));

        // Pull-to-refresh only works when the app bar is fully expanded, at offset 0 (collapsing
        // gives negative offsets), and the grid is not being edited, so dragging items cannot
        // trigger a refresh.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            refreshLayout.setEnabled(verticalOffset >= 0 && !mIsEdit);
        });
        // A second offset listener that keeps the collapsed-header behaviour apart from the
        // refresh gating above.
        appBarLayout.addOnOffsetChangedListener(new MySelfAppBarListener(this));

        // 刷新
        refreshLayout.setOnRefreshListener(new SelfRefreshListener(this));

        // 顶部
        RxView.clicks(ivMessageCenter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfMessageCenterClickListener(this));
        // Each click stream uses throttleFirst(1000 ms), so only the first tap in any one-second
        // window reaches its listener and a double tap cannot open a screen twice.
        RxView.clicks(ivSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfSettingsClickListener(this));

        // 用户基本信息
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfProfileOpenListener(this));

        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfEditProfileClickListener(this));
        RxView.clicks(tvUsername)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfProfileEditListener(this));
        // The login status area, username and certification text each get their own listener
        // instance, although all of them hold the same fragment.
        RxView.clicks(llLoginStatus)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MySelfProfileListener(this));
        RxView.clicks(tvLoginTips)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainMySelfProfileConsumer(this));
        RxView.clicks(tvUserCertificationStatus)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MyProfileClickConsumer(this));
        RxView.clicks(llUserItemLayoutMini)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfProfileClickListener(this));
        RxView.clicks(ivVisitorTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfAccountSafeClickListener(this));

        // 经验、财富
        RxView.clicks(llExpIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new SelfPayHelpClickListener(this));
        // The experience and wealth badges sit inside llExpAndRich, which updateUserViews hides
        // for guests, so these clicks only arrive while a user is signed in.
        RxView.clicks(llRichIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new SelfRechargeClickListener(this));

        // 金币、ptb等
        RxView.clicks(layoutGold)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfCoinDetailClickListener(this));
        RxView.clicks(layoutCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SelfCouponClickListener(this));
        RxView.clicks(layoutPtb)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MySelfPlatformCurrencyListener(this));

        // svip
        RxView.clicks(rlSvipLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MySelfSvipListener(this));

        // 客服、调试
        RxView.clicks(ivService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MySelfServiceCenterListener(this));
        // btnDebug is visible only for logged-in official accounts (see onShownChanged), so this
        // listener is reachable only in that state.
        RxView.clicks(btnDebug).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MySelfDebugListener(this));

        // 代金券天天送
        RxView.clicks(rlSupportLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MySelfWeekMonthCardConsumer(this));

        // 功能设置区
        RxView.clicks(ivArrow) // 向下箭头展开或隐藏功能列表
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new MySelfArrowConsumer(this));
        // The arrow above uses a 300 ms throttle, the same as the expand animation length, while
        // the edit toggle keeps the one-second window.
        RxView.clicks(tvEdit) // 编辑功能列表
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MySelfTitleConsumer(this));

        RxView.clicks(tvGameTip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MySelfRankConsumer(this));

        // Starts the server request; the grid stays empty until its success or failure callback
        // calls initFunctionList.
        loadFunctionList();

        // Every String posted on the bus reaches MainMySelfRefreshConsumer; the subscription lives
        // until onDestroy, not onDestroyView.
        busDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(new MainMySelfRefreshConsumer(this));
    }

    @Override
    public void initData() {
        // Falls back to false when the key is absent.
        transStatusBar = getArguments().getBoolean(KEY_TRANS_STATUS_BAR, false);
    }

    /**
     * Static helper so the listener classes can trigger a user-info reload; MainMySelfUserCallback
     * receives this fragment to update its views.
     */
    public static void refreshUserInfo(MainMySelfFragment fragment) {
        GameBoxApi.instance.getUserInfo(true, fragment.activity, new MainMySelfUserCallback(fragment));
    }

    // 功能列表点击，type 为 0 时重置功能列表
    public static void onFunctionItemClick(MainMySelfFragment fragment, int type) {
        // Type 0 is a reset rather than a screen: it wipes the stored custom order and loads the
        // list again from the server, so the server order is restored.
        if (type == 0) {
            SettingsStore.INSTANCE.clearMySelfFunctionList();
            fragment.loadFunctionList();
        } else if (!ViewUtils.isFastClick()) {
            // Set only by the cases that fall through to the analytics call at the end; cases that
            // return never log.
            String event;
            switch (type) {
                case 1:
                    WebViewActivity.start(fragment.activity, EnvConfig.AppConfig.baseUrl + "h5/requite/index");
                    event = "wode_gongneng_6beifanhuan";
                    break;
                case 2:
                    // For login-gated entries checkLogin(true) opens the login screen and returns
                    // false for guests, so the method returns before starting the target or
                    // logging an event.
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    ActivityUtils.startActivity(fragment.activity, IxneLorRecycleActivity.class);
                    event = "wode_gongneng_xiaohaohuishou";
                    break;
                case 3:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    ActivityUtils.startActivity(fragment.activity, FanliMainActivity.class);
                    event = "wode_gongneng_fanlishenqing";
                    break;
                case 4:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    ActivityUtils.startActivity(fragment.activity, MyGiftTabActivity.class);
                    event = "wode_gongneng_wodelibao";
                    break;
                case 5:
                    ActivityUtils.startActivity(fragment.activity, GoldTurnTableActivity.class);
                    event = "wode_gongneng_jinbizhuanpan";
                    break;
                case 6:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    ActivityUtils.startActivity(fragment.activity, InviteFriendsActivity.class);
                    event = "wode_gongneng_yaoqingzhuanjin";
                    break;
                // Type 7 opens its screen but returns straight away, so it records no analytics
                // event.
                case 7:
                    ActivityUtils.startActivity(fragment.activity, GoldShopActivity.class);
                    return;
                case 8:
                    ActivityUtils.startActivity(fragment.activity, GameTransformMainActivity.class);
                    event = "wode_gongneng_zhuanyouzhongxin";
                    break;
                case 9:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    ActivityUtils.startActivity(fragment.activity, MyGameTabActivity.class);
                    event = "wode_gongneng_wodeyouxi";
                    break;
                case 10:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    IxneLorManageHomeActivity.start(fragment.activity);
                    event = "wode_gongneng_xiaohaoguanli";
                    break;
                case 11:
                    ServiceCenterActivity.start(fragment.activity);
                    event = "wode_gongneng_lianxikefu";
                    break;
                case 12:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    MyStarsActivity.start(fragment.activity);
                    event = "wode_gongneng_wodeshoucang";
                    break;
                case 13:
                    WebViewActivity.start(fragment.activity, EnvConfig.AppConfig.baseUrl + "h5/html/useGuide");
                    event = "wode_gongneng_shiyongzhinan";
                    break;
                case 14:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    ActivityUtils.startActivity(fragment.activity, MyQuestionActivity.class);
                    event = "wode_gongneng_wodewenda";
                    break;
                case 15:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    MyRecommendListActivity.start(fragment.activity);
                    event = "wode_gongneng_wodefabu";
                    break;
                case 16:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    WebViewActivity.startNoToolBar(fragment.activity, AppUtils.getFeedbackUrl(), true);
                    event = "wode_gongneng_tousufankui";
                    break;
                case 17:
                    if (!fragment.checkLogin(true)) {
                        return;
                    }
                    WebViewActivity.start(fragment.activity, WebUrls.weixinUrl());
                    event = "wode_gongneng_weixintixing";
                    break;
                // Unknown types do nothing and log nothing.
                default:
                    return;
            }
            // Reached only after a case has assigned event and started its screen.
            AnalyticsManager.instance.onEvent(fragment.activity, event);
        }
    }

    /**
     * Rebuilds the grid from storage with a fresh adapter, a four-column layout and new drag
     * support, then sizes it to the collapsed two-row height. It may run many times (each load or
     * reset), so the previous touch helper and click listener are detached before new ones are
     * attached.
     */
    public static void initFunctionList(MainMySelfFragment fragment) {
        // removeAll with the list itself empties it while keeping the same list object.
        fragment.mList.removeAll(fragment.mList);
        fragment.mList.addAll(MySelfFunctionStore.load());
        fragment.mAdapter = new MySelfAdapter(fragment.activity, fragment.mList);
        fragment.mRecyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 4));
        fragment.mRecyclerView.setHasFixedSize(true);
        fragment.callback = new RecyItemTouchHelperCallback(fragment.mAdapter);
        // Attaching a helper to null unhooks it from the RecyclerView, so only the newest helper
        // handles drags.
        if (fragment.itemTouchHelper != null) {
            fragment.itemTouchHelper.attachToRecyclerView(null);
        }
        if (fragment.itemClickListener != null) {
            fragment.mRecyclerView.removeOnItemTouchListener(fragment.itemClickListener);
        }
        ItemTouchHelper helper = new ItemTouchHelper(fragment.callback);
        helper.attachToRecyclerView(fragment.mRecyclerView);
        fragment.itemTouchHelper = helper;
        // The click listener is given the helper too, so taps and drags on items come from the
        // same touch stream.
        fragment.itemClickListener = new MySelfItemClickListener(fragment, fragment.mRecyclerView, helper);
        fragment.mRecyclerView.addOnItemTouchListener(fragment.itemClickListener);
        fragment.callback.setListener(new MySelfTouchCallback(fragment));
        fragment.mRecyclerView.setAdapter(fragment.mAdapter);
        if (fragment.mRecyclerView != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Starts at expandedHeight, i.e. two rows (172 dp); nested scrolling is turned off so
            // the grid scrolls with the page instead of on its own.
            params.height = fragment.expandedHeight;
            fragment.mRecyclerView.setLayoutParams(params);
            fragment.mRecyclerView.setNestedScrollingEnabled(false);
        }
        if (fragment.ivArrow != null) {
            // Selected means collapsed; animateFunctionList sets it to !expand.
            fragment.ivArrow.setSelected(true);
            int size = !fragment.mList.isEmpty() ? fragment.mList.size() : 0;
            // Eight items fit in two rows of four, so the arrow only appears when there is more to
            // reveal: 8 items hides it, 9 shows it.
            fragment.ivArrow.setVisibility(size <= 8 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fetches the shortcut set from api/user/myModular, syncs it into SettingsStore and then
     * always rebuilds the grid, on success or failure.
     */
    public final void loadFunctionList() {
        // One-time wipe: the flag defaults to true, so the first run clears the stored list and
        // then records false, and later runs skip this.
        if (SettingsStore.INSTANCE.prefs.getBoolean("my_self_function_list_clear", true)) {
            SettingsStore.INSTANCE.prefs.edit().putBoolean("my_self_function_list_clear", false).apply();
            SettingsStore.INSTANCE.clearMySelfFunctionList();
        }
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanActionList list = (JBeanActionList) o;
                // The response can arrive after the view is gone; touching bound views then would
                // crash, so the callback returns early.
                if (viewDestroyed) {
                    return;
                }
                // With no data object the stored list is left untouched and the grid is rebuilt
                // from it below.
                if (list.getData() != null) {
                    List<BeanMySelfFunction> functions = list.getData().getList();
                    if (!functions.isEmpty()) {
                        int modularVersion = list.getData().getModularVersion();
                        // A higher server version discards the user's stored order. Example:
                        // stored version 3, server sends 4, so the list is cleared, 4 is saved and
                        // the server list is written below because storage is now empty. The
                        // stored version defaults to 0, so any positive version clears on first
                        // sight.
                        if (modularVersion > SettingsStore.INSTANCE.prefs.getInt("my_self_function_list_version", 0)) {
                            SettingsStore.INSTANCE.clearMySelfFunctionList();
                            SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                            editor.putInt("my_self_function_list_version", modularVersion);
                            editor.apply();
                        }
                        // The server list replaces storage only when nothing is stored or
                        // MySelfFunctionStore judges the stored set out of date; otherwise the
                        // user's custom order is kept.
                        if (TextUtils.isEmpty(SettingsStore.INSTANCE.getMySelfFunctionList())
                                || MySelfFunctionStore.isOutdated(functions)) {
                            MySelfFunctionStore.save(functions);
                        }
                        cardView.setVisibility(View.VISIBLE);
                    } else {
                        SettingsStore.INSTANCE.clearMySelfFunctionList();
                        cardView.setVisibility(View.GONE);
                    }
                }
                // Runs whether or not data was present, so the grid always reflects what is stored
                // now.
                initFunctionList(MainMySelfFragment.this);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) {
                    return;
                }
                // On failure the grid is built from whatever was stored before, so a network error
                // still shows the last known shortcuts.
                initFunctionList(MainMySelfFragment.this);
            }
        }, JBeanActionList.class, api.buildRequest("api/user/myModular", api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * Reports the current login state; with startLogin true a guest is also sent to the login
     * screen, but the return value is still false so callers stop.
     */
    public final boolean checkLogin(boolean startLogin) {
        boolean isLoggedIn = AccountManager.instance.isLoggedIn();
        if (!isLoggedIn && startLogin) {
            LoginActivity.startForResult(activity);
        }
        return isLoggedIn;
    }

    /**
     * Re-renders every user-dependent view from AccountManager's current user: the guest and
     * signed-in header, SVIP card, support card, message dot, badges, account lines and coin
     * counts. A null user means a guest, and every branch below handles that case.
     */
    public final void updateUserViews() {
        BeanUser user = AccountManager.instance.getCurrentUser();
        // The visitor tag needs both a loaded index config and a visitor account; before the
        // config loads it stays hidden.
        boolean isVisitor = IndexConfigStore.INSTANCE.loaded && user != null && user.getIsVisitor();
        ivVisitorTag.setVisibility(isVisitor ? View.VISIBLE : View.GONE);
        // Guest state: default avatar, no red dot, a login prompt in the game tip, and the
        // login/register label on both nickname views.
        if (user == null) {
            loadAvatar(null);
            redPoint.setVisibility(View.GONE);
            showGameTip("登录后查看");
            tvNickname.setText("登录/注册");
            tvNicknameMini.setText("登录/注册");
        } else {
            redPoint.setVisibility(IndexConfigStore.INSTANCE.showAd ?
                    View.VISIBLE : View.GONE);
            loadAvatar(user.getAvatar());
            String username = user.getNickname();
            // Only an empty nickname is swapped for the tap-to-edit prompt; other values are shown
            // as they are.
            if ("".equals(username)) {
                username = "[点击修改昵称]";
            }
            tvNickname.setText(username);
            tvNicknameMini.setText(username);
        }

        boolean isSvip = user != null && user.getIsSvip(); // 是否svip
        // SVIP members see their expiry date formatted as yyyy-MM-dd, with a 10 dp left padding
        // and no arrow; others get the privileges prompt, 20/13 dp padding and a visible arrow.
        if (isSvip) {
            String svipContent = "有效期至: " + DateUtil.formatTimestamp(user.getSvipTime(), "yyyy-MM-dd");
            tvOpenSvipAction.setText(svipContent);
            int padding = ViewUtils.dp2px(10);
            rlSvipLayout.setPadding(padding, 0, 0, 0);
            ivSVipArrow.setVisibility(View.GONE);
        } else {
            tvOpenSvipAction.setText("查看会员特权");
            int paddingLeft = ViewUtils.dp2px(20);
            int paddingRight = ViewUtils.dp2px(13);
            rlSvipLayout.setPadding(paddingLeft, 0, paddingRight, 0);
            ivSVipArrow.setVisibility(View.VISIBLE);
        }

        // Shows the remaining days only for a member with days left. Example: member with 12 days
        // shows the remaining-days text with 12; a member with 0 days, or any non-member, falls
        // back to the default label.
        boolean supportLayoutVisible = false;
        if (user != null && user.getIsCwkMember() > 0) {
            int remainDays = user.getCwkRemainDays();
            if (remainDays > 0) {
                supportLayoutVisible = true;
                tvSupportDay.setText("剩余：" + remainDays + "天");
            }
        }

        if (!supportLayoutVisible) {
            tvSupportDay.setText("代金券天天送");
        }

        // The message-center dot follows the index config's promotion flag, not the user.
        redMessagePoint.setVisibility(IndexConfigStore.INSTANCE.hasPromotion() ? View.VISIBLE : View.GONE);

        expIcon.setData(activity, user);
        expIcon.setTextSize(10);
        richIcon.setData(activity, user);
        richIcon.setTextSize(10);

        // The four toggles below swap between the login tip (guest) and the account, badge and
        // certification rows (signed in).
        tvLoginTips.setVisibility(user == null ? View.VISIBLE : View.GONE);
        llExpAndRich.setVisibility(user == null ? View.GONE : View.VISIBLE);
        llLoginStatus.setVisibility(user == null ? View.GONE : View.VISIBLE);
        tvUserCertificationStatus.setVisibility(user == null ? View.GONE : View.VISIBLE);

        if (user != null) {
            String username = user.getUsername();
            String mobile = user.getMobile();
            int authStatus = user.getAuthStatus();

            if (!TextUtils.isEmpty(username)) {
                tvUsername.setText("账号：" + username);
            } else {
                tvUsername.setText("账号：");
            }

            tvUserMobile.setText(TextUtils.isEmpty(mobile) ? "手机：未绑定" : "手机：已绑定");
            String statusName;
            // Status 0 to 3 map to not verified, reviewing, verified and failed; any other value
            // is shown the same as 0.
            switch (authStatus) {
                // 实名状态
                case 0:
                    statusName = "未认证";
                    break;
                case 1:
                    statusName = "审核中";
                    break;
                case 2:
                    statusName = "已认证";
                    break;
                case 3:
                    statusName = "认证失败";
                    break;
                default:
                    statusName = "未认证";
                    break;
            }
            tvUserCertificationStatus.setText("实名：" + statusName);
        }

        // Done last and passed the same user, so the coin counts match the rest of the header.
        updateCoinViews(user);
    }

    /**
     * Loads one avatar URL into both the full and the mini header avatar with a circular crop, a
     * gray oval while loading and the default user image on error.
     */
    public final void loadAvatar(String avatar) {
        RequestOptions options = ((RequestOptions) new RequestOptions().placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default))
                .transform(new CircleCrop());
        // Requests the server-side square_middle style of the image rather than the original size.
        GlideUrl imageUrl = ImageLoader.buildUrl(avatar, "?x-oss-process=style/square_middle");

        Glide.with(activity).load(imageUrl).apply(options).into(ivAvatar);
        Glide.with(activity).load(imageUrl).apply(options).into(ivAvatarMini);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view inflated by the base class; the binding is
        // undone in onDestroyView.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder4.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed here rather than in onDestroyView, so events can still arrive between the two
        // calls.
        EventBus.disposeIfActive(busDisposable);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isChildFragment) {
        super.onShownChanged(isShown, isChildFragment);
        if (isShown) {
            // Debug entry only for accounts that are both logged in and official.
            if (AccountManager.instance.isLoggedIn() && AccountManager.instance.isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }
            layoutCoupon.setVisibility(IndexConfigStore.INSTANCE.showCoupon ? View.VISIBLE : View.GONE);
            updateUserViews();

            empty.post(new MySelfToolbarLayoutRunnable(this));

            // 刷新头条
            GameBoxApi api = GameBoxApi.instance;
            BannerDataCallback bannerCallback = new BannerDataCallback(this);
            LinkedHashMap<String, String> params = api.buildCommonParams();
            // Headlines are requested for position 2 and handled by BannerDataCallback.
            params.put("position", String.valueOf(2));
            api.execute(activity, bannerCallback, JBeanTouTiao.class,
                    api.buildRequest("api/index/toutiao", params, api.isDebug, true));

            // Guests skip the user-info request; updateUserViews above already showed the guest
            // state.
            if (AccountManager.instance.isLoggedIn()) {
                // 刷新用户信息
                GameBoxApi.instance.getUserInfo(true, activity,
                        new MainMySelfUserCallback(this));
            }
        }
        // Rotates the banner every 5000 ms while the page is shown and stops when hidden, so it
        // does not run in the background.
        if (convenientBanner != null) {
            if (isShown) {
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.stopTurning();
            }
        }
    }

    // 功能列表单行高度，以及默认显示两行时的高度
    private static final int DEFAULT_ROWS = 2;
    /**
     * One grid row is 86 dp; expandedHeight is the two-row height (172 dp) used when collapsed.
     * Despite its name, expandedHeight is the default, smaller height. It is declared after
     * collapsedHeight because its initializer reads that value.
     */
    public int collapsedHeight = ViewUtils.dp2px(86);
    public int expandedHeight = collapsedHeight * DEFAULT_ROWS;

    // 展开或收起功能列表
    public final void animateFunctionList(boolean expand) {
        int size;
        if (!mList.isEmpty()) {
            size = mList.size();
        } else {
            size = 0;
        }
        // Rows are size / 4 rounded up, or 5 when the list is empty. Example: 10 items gives 2 + 1
        // = 3 rows, so the target height is 258 dp.
        int rows = size > 0 ? size / 4 + (size % 4 == 0 ? 0 : 1) : 5;
        int targetHeight = collapsedHeight * rows;
        int currentHeight = mRecyclerView.getHeight();
        // Expanding only runs from at or below the two-row height and collapsing only from at or
        // above it, so a repeated tap in the same direction does not restart the animation.
        boolean needAnimate = expand ? currentHeight <= expandedHeight : currentHeight >= expandedHeight;
        if (needAnimate) {
            // Animates between the two-row height and the full height in either direction;
            // MainMySelfHeightAnimator applies each value to the grid.
            heightAnimator = expand
                    ? ValueAnimator.ofInt(expandedHeight, targetHeight)
                    : ValueAnimator.ofInt(targetHeight, expandedHeight);
            heightAnimator.addUpdateListener(new MainMySelfHeightAnimator(this));
            // 300 ms, matching the throttle on the arrow clicks.
            heightAnimator.setDuration(300);
            if (!heightAnimator.isRunning()) {
                heightAnimator.start();
            }
        }
        if (ivArrow != null) {
            ivArrow.setSelected(!expand);
        }
        // Collapsing hides rows the user might be dragging, so edit mode is left first;
        // switchEditMode does not animate when leaving, so the two methods do not loop.
        if (!expand && mIsEdit) {
            switchEditMode();
        }
    }

    /**
     * Toggles drag-to-reorder mode. Entering expands the grid so every item can be moved; leaving
     * only restyles the button and leaves the height alone. The new state is also pushed to the
     * drag callback and the adapter.
     */
    public final void switchEditMode() {
        if (!mIsEdit) {
            mIsEdit = true;
            tvEdit.setText("完成");
            tvEdit.setTextColor(Color.WHITE);
            tvEdit.setBackgroundResource(R.drawable.shape_orange_radius12);
            animateFunctionList(true);
        } else {
            mIsEdit = false;
            tvEdit.setText("编辑");
            // Opaque gray (alpha FF) for the idle edit button.
            tvEdit.setTextColor(0xFF616470);
            tvEdit.setBackgroundResource(R.drawable.shape_gray_white_radius12);
        }
        if (callback != null) {
            callback.setEdit(mIsEdit);
        }
        if (mAdapter != null) {
            mAdapter.setEdit(mIsEdit);
        }
    }

    /**
     * An empty tip hides the view; a non-empty tip is shown and clears layoutContainer, so the tip
     * replaces whatever was in it.
     */
    public final void showGameTip(String tip) {
        if (tvGameTip != null) {
            if (TextUtils.isEmpty(tip)) {
                tvGameTip.setVisibility(View.GONE);
            } else {
                tvGameTip.setVisibility(View.VISIBLE);
                tvGameTip.setText(tip);
                if (layoutContainer != null) layoutContainer.removeAllViews();
            }
        }
    }

    //刷新金币、点券、优惠券
    public final void updateCoinViews(BeanUser user) {
        // A guest sees zeros in all three counts rather than old values.
        if (user == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvCouponSum.setText("0");
        } else {
            tvGoldNum.setText(String.valueOf(user.getGold()));
            tvPtbNum.setText(String.valueOf(user.getPtb()));
            tvCouponSum.setText(String.valueOf(user.getCoupon()));
        }
    }


    // 头条
    public class TouTiaoBannerItemView extends LinearLayout {
        /**
         * Reference to the outer fragment, exposed for ToutiaoClickListener, which is built with
         * this item view.
         */
        public final MainMySelfFragment fragment = MainMySelfFragment.this;
        public View itemView;
        public ImageView thumbView;

        /**
         * Inflates the headline item layout and fills this vertical container with it.
         */
        public TouTiaoBannerItemView(Context context) {
            super(context);
            setOrientation(VERTICAL);

            itemView = View.inflate(activity, R.layout.item_view_pager_tou_tiao, null);
            thumbView = itemView.findViewById(R.id.ivThumb);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(itemView, lp);
        }

        /**
         * Loads the banner image at size 95 and wires a 500 ms throttled click that passes the
         * headline and its banner URL to ToutiaoClickListener.
         */
        public void showData(BeanToutiao toutiao) {
            String banner = toutiao.getBanner();
            ImageLoader.displayGlideUrl(activity, ImageLoader.buildSizedUrl(banner, 95), thumbView, ImageLoader.placeholderRes);
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ToutiaoClickListener(this, toutiao, banner));
        }
    }

    /**
     * Banner page holder: createView builds the item view and updateView fills it, so createView
     * must run before updateView for the same holder.
     */
    public class TouTiaoBannerHolder implements BannerHolder {
        public TouTiaoBannerItemView bannerView;

        @Override
        public void updateView(Context context, int position, Object data) {
            BeanToutiao beanBanner = (BeanToutiao) data;
            // Null page data leaves the view as it was.
            if (beanBanner == null) {
                return;
            }
            bannerView.showData(beanBanner);
        }

        @Override
        public View createView(Context context) {
            bannerView = new TouTiaoBannerItemView(context);
            return bannerView;
        }
    }

}
