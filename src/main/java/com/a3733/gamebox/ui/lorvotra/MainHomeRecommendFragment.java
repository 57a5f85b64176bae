/*
 * Runs the home recommend feed. It shows a banner carousel, a list of game sections paged from the
 * "api/index/indexV2" endpoint, and floating promo buttons whose clicks go to small handler
 * classes. onActivityCreated starts the first refresh. On the first load, onRefresh draws the
 * page-1 JSON cached in preferences and then always fetches page 1 from the network. applyHomeData
 * renders either page. Page 1 replaces the list and sets up the banner, and page 2 appends to the
 * list. scrollPosition holds the next page number for onLoadMore. firstLoad tells the first fetch
 * apart from later refreshes. Banner playback and some account-based checks follow the fragment's
 * shown state.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.homepage.BannerImageAdapter;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeSubscribeGame;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.util.GsonUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;
import app.lorvotra.home.BannerScrollListener;
import app.admin.CouponDialogListener;
import app.lorvotra.home.FirstServiceAlertTask;
import app.lorvotra.home.IndexExtraCallback;
import app.lorvotra.home.LimitWelfareCertifyConsumer;
import app.lorvotra.home.MainHomeFloatImageConsumer;
import app.lorvotra.home.RecommendSvipClickConsumer;
import app.lorvotra.home.MainHomeRegressionConsumer;
import app.lorvotra.home.MainHomeSvipCallback;
import app.lorvotra.home.RecommendBannerLayoutTask;
import app.lorvotra.home.RecommendBannerPageListener;
import app.lorvotra.home.RecommendCouponCallback;
import app.lorvotra.home.RecommendHeaderMarginTask;
import app.lorvotra.home.RecommendServiceClickConsumer;
import app.lorvotra.home.ReceiveCouponConsumer;
import app.lorvotra.home.EmptyRecommendClickListener;
import app.lorvotra.home.MyGameClickListener;
import app.lorvotra.home.RecommendWelfareEnterMarginTask;
import app.admin.AppHelper;
import app.admin.CouponManager;

import app.text.TextBuilder;
import common.util.AppContextProvider;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainHomeRecommendFragment extends BaseRecyclerFragment {
    
    @BindView(R.id.banner)
    public AutoHeightBanner mBanner;

    /**
     * The flag goes into the fragment arguments, so it is kept when the system re-creates the
     * fragment.
     */
    public static MainHomeRecommendFragment newInstance(boolean transStatusBar) {
        MainHomeRecommendFragment fragment = new MainHomeRecommendFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_recommend;
    }

    /**
     * Automatic first refresh is off because onActivityCreated calls onRefresh itself, which lets
     * the cached data be drawn first.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @BindView(R.id.ivFirstReceiveCoupon)
    public ImageView ivFirstReceiveCoupon;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.ivUserRegression)
    public ImageView ivUserRegression;
    @BindView(R.id.ivLimitWelfareCertification)
    public ImageView ivLimitWelfareCertification;
    
    @BindView(R.id.fabService)
    public View fabService;
    @BindView(R.id.ivSvip)
    public ImageView ivSvipBtn;
    @BindView(R.id.llWelfareEnter)
    public LinearLayout llWelfareEnter;

    public List<JBeanIndexIndex.BannerBean> banners;
    public MainHomeAdapter homeAdapter;
    /**
     * Created on first use in showSubscribeNoticeDialog and reused after that.
     */
    public CommonDialog noticeDialog;

    /**
     * Kept so onDestroyView can dispose the event-bus subscription made in initView.
     */
    public Disposable refreshSubscription;

    /**
     * Holds the banner instance that already has its lifecycle observer and page transformer, so a
     * repeated page-1 render does not add them twice.
     */
    private AutoHeightBanner configuredBanner;
    /**
     * Holds the current scroll listener so the next page-1 render can remove it before adding a
     * new one.
     */
    private BannerScrollListener bannerScrollListener;

    @Override
    public void initView(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initView(view, parent, savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            RelativeLayout.LayoutParams lpTb = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpTb.height = statusBarHeight;
        }

        // The adapter receives the floating buttons so it can control them.
        homeAdapter = new MainHomeAdapter(activity);
        homeAdapter.setFloatingBtn(ivUserRegression, ivLimitWelfareCertification,
                ivFirstReceiveCoupon, ivSvipBtn);
        recyclerView.setAdapter(homeAdapter);
        recyclerView.setAutoScrollToTop(false);
        recyclerView.setClipToPadding(false);
        // A 60dp bottom padding with clipToPadding off lets the last items scroll up out of the
        // padded strip while still drawing over it.
        recyclerView.setPadding(0, 0, 0, AppContextProvider.dp2px(60.0F));

        // The header is attached to the list so it scrolls with the items. Its margin is set in a
        // posted task, which runs after the first layout pass.
        if (header != null) {
            header.attachTo(recyclerView);
            header.post(new RecommendHeaderMarginTask(this));
        }

        // These tasks are posted so they run once the views have been measured.
        if (mBanner != null) {
            mBanner.post(new RecommendBannerLayoutTask(this));
        }
        if (llWelfareEnter != null) {
            llWelfareEnter.post(new RecommendWelfareEnterMarginTask(this));
        }

        // throttleFirst lets one click through and then drops further clicks for 1000 ms. For
        // example, taps at 0, 400 and 1200 ms fire at 0 and 1200 only.
        RxView.clicks(fabService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendServiceClickConsumer(this));

        RxView.clicks(ivLimitWelfareCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new LimitWelfareCertifyConsumer(this));

        RxView.clicks(ivFirstReceiveCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ReceiveCouponConsumer(this));

        // The regression and SVIP buttons use a shorter 500 ms throttle window.
        RxView.clicks(ivUserRegression)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new MainHomeRegressionConsumer(this));

        RxView.clicks(ivSvipBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendSvipClickConsumer(this));

        // Every String posted on the app event bus reaches this consumer until onDestroyView
        // disposes it.
        refreshSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(new MainHomeFloatImageConsumer(this));
    }

    // Only the first item of the given view type is updated
    public final void updateCollectByViewType(List<BeanCommon> list, int viewType) {
        // The scan skips null entries and entries of other view types. For example, with types [1,
        // 2, 2] and viewType 2, only index 1 is touched.
        for (int i = 0; i < list.size(); i++) {
            BeanCommon p = list.get(i);
            if (p == null) {
                continue;
            }

            if (p.getViewType() != viewType) {
                continue;
            }

            BeanHomeCollect newData = p.getCollect();
            if (newData != null) {
                p.setCollectAndViewType(newData, viewType);
            }
            // The loop stops at the first match even when that item's collect is null, so later
            // items of the same type are never visited.
            break;
        }
    }

    /**
     * The full list currently shown. Page 1 replaces it and page 2 appends to it.
     */
    public List<BeanCommon> gameList = new ArrayList<>();

    /**
     * Preferences key that holds the last page-1 response as JSON.
     */
    public static final String MAIN_HOME_DATA = "main_home_data";

    /**
     * Requests one page from the home endpoint and sends the response to applyHomeData. Failures
     * and empty data are reported to the list's error state.
     */
    public final void loadHomeData(final int pageNum) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanHomePage jBeanIndexIndexV2 = (JBeanHomePage) o;
                // A response with no data counts as a failure with code 0 and an empty message,
                // and nothing is rendered.
                if (jBeanIndexIndexV2.getData() == null) {
                    recyclerView.onNg(0, "");
                    return;
                }

                // Only page 1 is cached, so a later cold start can draw it before the network
                // answers.
                if (pageNum == 1) {
                    String homeData = GsonUtils.getGson().toJson(jBeanIndexIndexV2);
                    TextBuilder.putString(SettingsStore.INSTANCE.prefs, MAIN_HOME_DATA, homeData);

                    // The success toast is skipped on the first load and shown on every later
                    // page-1 refresh.
                    if(!firstLoad) {
                        ToastUtil.showToast(activity, "刷新成功");
                    }
                    firstLoad = false;
                    // The service alert task runs 500 ms later on a Handler created on this
                    // thread.
                    new Handler().postDelayed(new FirstServiceAlertTask(MainHomeRecommendFragment.this, jBeanIndexIndexV2), 500);
                }
                applyHomeData(jBeanIndexIndexV2, pageNum, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        // The request carries the API's common parameters plus the page number.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        TextBuilder.putStringAndInt(params, "v", "1", pageNum, "page");
        api.execute(activity, callback, JBeanHomePage.class,
                api.buildRequest("api/index/indexV2", params, api.isDebug, true));
    }

    /**
     * True until the first page-1 network success. While it is true, onRefresh draws the cached
     * copy first.
     */
    public boolean firstLoad = true;

    /**
     * Renders a response. dataFromNet is false for the cached copy, which skips the server-time
     * dialog. Page numbers other than 1 and 2 leave the screen unchanged.
     */
    public final void applyHomeData(JBeanHomePage jBeanIndexIndexV2, int pageNum, boolean dataFromNet) {
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }

        List<BeanCommon> list;
        JBeanHomePage.DataBean data = jBeanIndexIndexV2.getData();
        if (pageNum == 1) {
            // Page 1 makes the response's list object the new gameList, so later appends and the
            // tab-action insert change that same list.
            gameList = data.getGameList();

            // 幻灯片
            banners = data.getBanner();
            if (banners != null && banners.size() > 0) {
                if (mBanner != null) {
                    // The lifecycle observer is added only when this banner instance has not been
                    // set up before. The adapter and indicator below are reset on every page-1
                    // render.
                    if (configuredBanner != mBanner) {
                        mBanner.addBannerLifecycleObserver(this);
                    }
                    BannerImageAdapter bannerAdapter = new BannerImageAdapter(getActivity(), banners);
                    mBanner.setAdapter(bannerAdapter);

                    // The banner width is the screen width minus 36dp, and the height comes from
                    // the first banner's scale. For example, a 1080px screen at 3x density gives
                    // 1080 - 108 = 972px.
                    int[] wh = ViewUtils.getScreenSize(activity);
                    int recyclerViewPaddingDp = 36;
                    int width = wh[0] - ViewUtils.dp2px(recyclerViewPaddingDp);

                    mBanner.setHeight(width, banners.get(0).getScale());

                    if (configuredBanner != mBanner) {
                        mBanner.addPageTransformer(new AlphaPageTransformer());
                        configuredBanner = mBanner;
                    }
                    mBanner.setIndicator(new RectangleIndicator(getActivity()));
                    mBanner.setIndicatorSelectedColor(Color.WHITE);
                    mBanner.setIndicatorNormalColor(Color.parseColor("#666666"));
                    mBanner.setIndicatorSpace(BannerUtils.dp2px(3));
                    mBanner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(5));
                    mBanner.setIndicatorHeight(BannerUtils.dp2px(5));
                    mBanner.setBannerRound(BannerUtils.dp2px(10));
                    mBanner.setLoopTime(5000);
                    mBanner.addOnPageChangeListener(new RecommendBannerPageListener(this));
                }
            }

            // The old listener is removed first so repeated refreshes do not stack scroll
            // listeners.
            if (bannerScrollListener != null) {
                recyclerView.removeOnScrollListener(bannerScrollListener);
            }
            bannerScrollListener = new BannerScrollListener(this);
            recyclerView.addOnScrollListener(bannerScrollListener);

            // list and gameList are the same object, so the tab-action row inserted at index 0
            // also becomes part of gameList.
            list = gameList;
            List<BeanAction> actions = data.getTabAction();
            if (actions != null && !actions.isEmpty()) {
                BeanCommon beanCommon = new BeanCommon();
                beanCommon.setTabAction(actions);
                list.add(0, beanCommon);
            }
            // Only the first type-2 item of page 1 has its collect data re-applied.
            updateCollectByViewType(gameList, 2);
            homeAdapter.setItems(list);

            // Marks page 2 as the next page for onLoadMore.
            scrollPosition = 2;

            recyclerView.onOk(true, jBeanIndexIndexV2.getMsg());

            // The server-time check uses only fresh network data, never the cached copy.
            if (dataFromNet) {
                AppHelper.showTimeErrorDialog(activity, jBeanIndexIndexV2.getTime());
            }

            // 第1页加载完了 然后加载额外数据
            String vipPackFlag = SettingsStore.INSTANCE.getVirtualPhoneFlag();
            // The extra index data is requested only after page 1 has been drawn.
            GameBoxApi.instance.getIndexExtra(activity, vipPackFlag, new IndexExtraCallback(this));

        } else if (pageNum == 2) {
            // The new page is appended to gameList. Types 4 and 5 are re-applied only within the
            // newly received chunk.
            list = data.getGameList();
            if (list != null && !list.isEmpty()) {
                gameList.addAll(list);

                updateCollectByViewType(list, 4);
                updateCollectByViewType(list, 5);
            }

            // 添加后重新设置是为了刷新底部是否显示更多游戏
            homeAdapter.setItems(gameList);
            // Page 2 is the last page this method renders, so the more-games tip is switched on
            // here.
            homeAdapter.setMoreGameTip(true);

            // false tells the list this was an append and not a fresh first page.
            recyclerView.onOk(false, jBeanIndexIndexV2.getMsg());
        }
    }

    /**
     * Builds a new coupon dialog on every call and hands it the given coupon list. It does not
     * check whether a coupon dialog is already on screen.
     */
    public static void showFirstReceiveCouponDialog(MainHomeRecommendFragment fragment, List list) {
        IndexFirstReceiveCouponDialog2 dialog = new IndexFirstReceiveCouponDialog2(fragment.activity);
        dialog.setList(list);
        dialog.setOnActionListener(new CouponDialogListener(CouponManager.getInstance(), fragment.activity));
        dialog.show();
    }

    /**
     * Shows a dialog only when there is a game, the user is logged in, the game has a non-empty
     * notice word, and the flavor is not 2. Otherwise it does nothing.
     */
    public static void showSubscribeNoticeDialog(MainHomeRecommendFragment fragment, BeanHomeSubscribeGame game) {
        if (game != null && AccountManager.instance.isLoggedIn()) {
            String noticeWord = game.getNoticeWord();
            if (!TextUtils.isEmpty(noticeWord) && SettingsStore.INSTANCE.getFlavor() != 2) {
                // The dialog is built once and reused. Each call sets the current notice text.
                if (fragment.noticeDialog == null) {
                    fragment.noticeDialog = new CommonDialog(fragment.activity, true);
                    fragment.noticeDialog.setTitle("预约游戏上线通知！");
                    fragment.noticeDialog.setPositiveBtn("立即查看", new MyGameClickListener(fragment));
                    fragment.noticeDialog.setCancelBtn("我知道了", new EmptyRecommendClickListener(fragment));
                }
                fragment.noticeDialog.setMsg(noticeWord);
                Dialog dialog = fragment.noticeDialog;
                // A dialog already on screen is not shown again. Its text was still refreshed just
                // above.
                if (dialog != null && !dialog.isShowing()) {
                    fragment.noticeDialog.show();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // An empty default means nothing is cached, and the cached render is skipped.
        String data = SettingsStore.INSTANCE.prefs.getString(MAIN_HOME_DATA, "");
        if(firstLoad) {
            if (!TextUtils.isEmpty(data)) {
                // A cached copy that fails to parse or render is ignored, and the network load
                // below still runs.
                try {
                    JBeanHomePage jBeanIndexIndexV2 = GsonUtils.getGson().fromJson(data, JBeanHomePage.class);
                    applyHomeData(jBeanIndexIndexV2, 1, false);
                } catch (Exception e) {

                }
            }
        }
        // The network load for page 1 runs on every refresh, whether or not a cached copy was
        // drawn.
        scrollPosition = 1;
        loadHomeData(1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This starts the home page's first data load, because automatic first refresh is turned
        // off.
        onRefresh();
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isReFresh) {
        super.onShownChanged(isShown, isReFresh);
        // Banner autoplay follows the shown state, and other listeners are told about the change
        // through a VisibilityEvent.
        if (mBanner != null) {
            EventBus.SingletonHolder.INSTANCE.bus.accept(new RecentDlSwitcher.VisibilityEvent(isShown));

            if (isShown) {
                mBanner.start();

            } else {
                mBanner.stop();
            }
        }

        // The checks below run only when the page becomes visible.
        if (!isShown) {
            return;
        }

        GameBoxApi.instance.isFirstCouponReceived(activity, new RecommendCouponCallback(this));

        AccountManager instance = AccountManager.instance;
        // Logged-out users always see the SVIP button. For logged-in users the balance response
        // decides, through MainHomeSvipCallback.
        if (!instance.isLoggedIn()) {
            if (ivSvipBtn != null) {
                ivSvipBtn.setVisibility(View.VISIBLE);
            }

        } else {
            GameBoxApi.instance.getBalance(activity, new MainHomeSvipCallback(this));
        }

        // The first-coupon request runs only when the change is marked as a refresh.
        if (!isReFresh) {
            return;
        }

        CouponManager.getInstance().requestFirstCoupon(activity);
    }

    @Override
    public void onDestroyView() {
        // The bus subscription is disposed before the base view teardown, so events stop reaching
        // this fragment once its views are going away.
        EventBus.disposeIfActive(refreshSubscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // The page comes from scrollPosition, which page-1 success sets to 2.
        loadHomeData(scrollPosition);
    }

    public void refresh() {
        // Shows the pull-to-refresh spinner for a refresh started from code, then reloads page 1.
        swipeRefreshLayout.setRefreshing(true);
        scrollPosition = 1;
        loadHomeData(1);
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // A smooth scroll is used only when the first item is already visible. From farther
            // down, the list jumps straight to the top.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void initData() {
    }
}
