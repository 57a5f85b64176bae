/*
 * Shows the app's home feed: a banner, extra blocks and a paged game list bound to a
 * MainHomeAdapter, plus a search bar that fades in as the list scrolls. onActivityCreated calls
 * onRefresh, which on first load binds the JSON cached under "main_home_data" and then requests
 * page 1 from "api/index/indexNew". bindHomePageData fills the shared items list for page 1, sets
 * scrollPosition to 2 so that onLoadMore asks for page 2, and appends page 2 to the same list. The
 * banner background is a top-to-bottom gradient, taken from the banner's colour value or from a
 * Palette of its image, and kept in gradientCache by image URL. isSearchBarWhite records the
 * current bar style so that updateSearchBarStyle swaps resources only when the scroll alpha
 * crosses 0.5.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.homepage.BannerImageAdapter;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.a3733.gamebox.bean.homepage.BeanHomeSubscribeGame;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.a3733.gamebox.widget.dialog.IndexSVIPDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;
import com.youth.banner.transformer.AlphaPageTransformer;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.util.GsonUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.admin.AppHelper;
import app.admin.CouponManager;
import app.admin.HotSearchHolder;

import app.lorvotra.home.BackgroundHeightUpdater;
import app.lorvotra.home.BannerPageChangeListener;
import app.lorvotra.home.BannerTopMarginTask;
import app.admin.CouponDialogListener;
import app.lorvotra.home.FirstCouponClickConsumer;
import app.lorvotra.home.FirstCouponVisibilityCallback;
import app.lorvotra.home.FloatImageEventConsumer;
import app.lorvotra.home.HomeBannerMarginTask;
import app.lorvotra.home.HomeExtraCallback;
import app.lorvotra.home.HomeHeaderMarginTask;
import app.lorvotra.home.HomeServiceClickConsumer;
import app.lorvotra.home.MainHomeAppManagerConsumer;
import app.lorvotra.home.MainHomeBannerListener;
import app.lorvotra.home.MainHomeCertificationConsumer;
import app.lorvotra.home.MainHomeEmptyClickListener;
import app.lorvotra.home.MainHomeMessageConsumer;
import app.lorvotra.home.MainHomeMyGameClickListener;
import app.lorvotra.home.MainHomeQrConsumer;
import app.lorvotra.home.MainHomeScrollListener;
import app.lorvotra.home.MainHomeSearchConsumer;
import app.lorvotra.home.ServiceAlertUpdater;
import app.lorvotra.home.SvipButtonCallback;
import app.lorvotra.home.HomeSvipClickConsumer;
import app.lorvotra.home.UserRegressionClickConsumer;
import app.lorvotra.home.WelfareEnterMarginTask;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 首页Fragment
 */
@Deprecated
public class MainHomePageFragment extends BaseRecyclerFragment {

    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.ivLimitWelfareCertification)
    public ImageView ivLimitWelfareCertification;
    @BindView(R.id.ivUserRegression)
    public ImageView ivUserRegression;
    @BindView(R.id.ivFirstReceiveCoupon)
    public ImageView ivFirstReceiveCoupon;
    @BindView(R.id.ivSvip)
    public ImageView ivSvipBtn;
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.btnSearch)
    public AppCompatTextView btnSearch;
    @BindView(R.id.fabService)
    public View fabService;
    @BindView(R.id.banner)
    public AutoHeightBanner mBanner;
    @BindView(R.id.ivMessageCenter)
    public ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    public View redMessagePoint;
    @BindView(R.id.ivSearchBg)
    public ImageView ivSearchBg;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.viewSearch)
    public View viewSearch;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.llWelfareEnter)
    public LinearLayout llWelfareEnter;
    /**
     * Subscription to String events on the app bus, made at the end of initView and disposed in
     * onDestroyView.
     */
    public Disposable eventDisposable;
    /**
     * Built on the first call to showSubscribeNoticeDialog and kept for the life of the fragment.
     */
    public CommonDialog noticeDialog;

    public static MainHomePageFragment newInstance(boolean isNeedLayoutPaddingTop) {
        // The flag is put in the fragment arguments under the key "trans_status_bar"; nothing else
        // is configured here.
        MainHomePageFragment fragment = new MainHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", isNeedLayoutPaddingTop);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_page;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        // 设置顶部占位高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The placeholder view above the search bar is given the status bar's height, so the
            // bar sits just below the status bar. The new params replace the view's old ones and
            // keep only this height.
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.height = statusBarHeight;
            if (viewSearch != null) {
                viewSearch.setLayoutParams(params);
            }
        }

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);

        homeAdapter = new MainHomeAdapter(activity);
        // The four floating buttons are handed to the adapter as well as getting the click
        // handlers below.
        homeAdapter.setFloatingBtn(ivUserRegression, ivLimitWelfareCertification, ivFirstReceiveCoupon, ivSvipBtn);
        recyclerView.setAdapter(homeAdapter);
        recyclerView.setAutoScrollToTop(false);

        if (header != null) {
            header.attachTo(recyclerView);

            // Margin tasks are posted rather than run directly so they run after the views have
            // been measured and their sizes are known.
            header.post(new HomeHeaderMarginTask(this));
        }
        if (rlSearch != null && mBanner != null) {
            rlSearch.post(new HomeBannerMarginTask(this));
        }
        if (llWelfareEnter != null) {
            llWelfareEnter.post(new WelfareEnterMarginTask(this));
        }

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens its target once; the SVIP and user-regression buttons use a 500 ms window.
        RxView.clicks(fabService)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new HomeServiceClickConsumer(this));

        addClickSubscription(btnSearch, new MainHomeSearchConsumer(this));

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MainHomeAppManagerConsumer(this));

        RxView.clicks(ivMessageCenter)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MainHomeMessageConsumer(this));

        // 扫码
        RxView.clicks(ivQrCode)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MainHomeQrConsumer(this));

        // 福利认证
        RxView.clicks(ivLimitWelfareCertification)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MainHomeCertificationConsumer(this));

        // SVIP
        RxView.clicks(ivSvipBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new HomeSvipClickConsumer(this));

        // 首次领券
        RxView.clicks(ivFirstReceiveCoupon)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new FirstCouponClickConsumer(this));

        // 用户召回
        RxView.clicks(ivUserRegression).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new UserRegressionClickConsumer(this));

        // Receives every String posted on the bus; the matching dispose in onDestroyView stops
        // events reaching a destroyed view.
        eventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new FloatImageEventConsumer(this));
    }

    /**
     * Backing list for the adapter: page 1 replaces it with the response's game list, and page 2
     * appends to that same list object.
     */
    public List<BeanCommon> items = new ArrayList<>();
    /**
     * Finds the first item with the given view type and re-applies its collect block together with
     * that type. The loop stops at that first match even when its collect is null. For example,
     * with types [1, 2, 2] and viewType 2, only index 1 is touched.
     */
    public final void setCollectForViewType(List<BeanCommon> items, int viewType) {
        for (int i = 0, size = items.size(); i < size; i++) {
            BeanCommon item = items.get(i);
            if (item != null && item.getViewType() == viewType) {
                BeanHomeCollect collect = item.getCollect();
                if (collect != null) {
                    item.setCollectAndViewType(collect, viewType);
                }
                break;
            }
        }
    }

    public MainHomeAdapter homeAdapter;

    /**
     * fromCache is true for data from the network callback and false for the JSON restored in
     * onRefresh, and only true shows the time-error dialog. Pages other than 1 and 2 change only
     * the header's visibility.
     */
    public final void bindHomePageData(JBeanHomePage jBeanHomePage, int page, boolean fromCache) {
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }
        JBeanHomePage.DataBean data = jBeanHomePage.getData();
        if (page == 1) {
            // A fresh page 1 starts the search bar fully transparent, which selects the white
            // style.
            updateSearchBarStyle(0);
            items = data.getGameList();

            bannerList = data.getBanner();
            if (bannerList != null && !bannerList.isEmpty() && mBanner != null) {
                // bannerSetUp keeps the lifecycle observer, gallery effect and page transformer
                // from being added again on each refresh. onDestroyView resets it so a recreated
                // view gets them again.
                if (!bannerSetUp) {
                    mBanner.addBannerLifecycleObserver(this);
                }
                BannerImageAdapter adapter = new BannerImageAdapter(getActivity(), bannerList);
                mBanner.setAdapter(adapter);
                // Banner width is the screen width minus 56 dp; on a 1080 px screen at density 3
                // that is 1080 − 168 = 912 px. The height comes from this width and the first
                // banner's scale.
                int bannerWidth = ViewUtils.getScreenSize(activity)[0] - ViewUtils.dp2px(56);
                mBanner.setHeight(bannerWidth, bannerList.get(0).getScale());
                if (!bannerSetUp) {
                    mBanner.setBannerGalleryEffect(18, 10);
                    mBanner.addPageTransformer(new AlphaPageTransformer());
                    bannerSetUp = true;
                }
                mBanner.addOnPageChangeListener(new BannerPageChangeListener(this, bannerList));

                if (ivBg != null && rlSearch != null) {
                    ivBg.post(new BackgroundHeightUpdater(this, bannerWidth));
                }
                if (mBanner != null && rlSearch != null) {
                    mBanner.post(new BannerTopMarginTask(this));
                }

                // The first banner sets the initial background; later pages are handled by
                // BannerPageChangeListener.
                setBannerBackground(bannerList.get(0));
            }

            // The previous scroll listener is removed first so only one stays attached after
            // repeated page-1 binds.
            if (homeScrollListener != null) {
                recyclerView.removeOnScrollListener(homeScrollListener);
            }
            homeScrollListener = new MainHomeScrollListener(this);
            recyclerView.addOnScrollListener(homeScrollListener);

            // position puts rebate first and the tab actions after it. With both present, rebate
            // goes to index 0 and tab actions to index 1, ahead of the games; with no rebate, the
            // tab actions go to index 0.
            int position = 0;
            List<BeanHomeRebate> rebate = data.getRebate();
            if (rebate != null && !rebate.isEmpty()) {
                BeanCommon beanCommon = new BeanCommon();
                beanCommon.setRebateAndViewType(rebate);
                items.add(position, beanCommon);
                position++;
            }

            List<BeanAction> tabAction = data.getTabAction();
            if (tabAction != null && !tabAction.isEmpty()) {
                BeanCommon beanCommon = new BeanCommon();
                beanCommon.setTabAction(tabAction);
                items.add(position, beanCommon);
            }

            setCollectForViewType(items, 2);
            homeAdapter.setItems(items);
            // scrollPosition serves as the page number, so the next onLoadMore requests page 2.
            scrollPosition = 2;
            recyclerView.onOk(true, jBeanHomePage.getMsg());

            if (fromCache) {
                AppHelper.showTimeErrorDialog(activity, jBeanHomePage.getTime());
            }

            String virtualPhoneFlag = SettingsStore.INSTANCE.getVirtualPhoneFlag();
            // Extra home data is requested after every page-1 bind, including the bind from cached
            // JSON.
            GameBoxApi.instance.getIndexExtra(activity, virtualPhoneFlag, new HomeExtraCallback(this));
        } else {
            // Page 2 appends its games, then a footer block and a category block at the end, and
            // turns on the "more games" tip. Types 4 and 5 are searched only within the newly
            // fetched list.
            if (page == 2) {
                List<BeanCommon> gameList = data.getGameList();
                if (gameList != null && !gameList.isEmpty()) {
                    items.addAll(gameList);
                    setCollectForViewType(gameList, 4);
                    setCollectForViewType(gameList, 5);
                }
                List<BeanHomeFoot> footList = data.getFootList();
                if (footList != null && !footList.isEmpty()) {
                    BeanCommon beanCommon = new BeanCommon();
                    beanCommon.setFootList(footList);
                    items.add(beanCommon);
                }
                BeanHomeGameCate gameCate = data.getGameCate();
                if (gameCate != null) {
                    BeanCommon beanCommon = new BeanCommon();
                    beanCommon.setGameCate(gameCate);
                    items.add(beanCommon);
                }
                homeAdapter.setItems(items);
                homeAdapter.setMoreGameTip(true);
                recyclerView.onOk(false, jBeanHomePage.getMsg());
            }
        }
    }

    public final void loadHomePage(int page) {
        String virtualPhoneFlag = SettingsStore.INSTANCE.getVirtualPhoneFlag();
        GameBoxApi api = GameBoxApi.instance;
        // page is captured by the anonymous callback; the response is routed by the page that was
        // requested.
        ApiCallback<JBeanHomePage> callback = new ApiCallback<JBeanHomePage>() {
            @Override
            public void onSuccess(JBeanHomePage jBean) {
                // A response without data is reported as a failure with code 0 and an empty
                // message, and nothing is bound.
                if (jBean.getData() == null) {
                    recyclerView.onNg(0, "");
                    return;
                }
                if (page == 1) {
                    // The whole page-1 response is stored as JSON so the next first load can show
                    // it before the network answers.
                    String jsonString = GsonUtils.getGson().toJson(jBean);
                    SettingsStore.INSTANCE.prefs.edit().putString("main_home_data", jsonString).apply();
                    // The toast is shown only for refreshes after the first load, then isFirstLoad
                    // is cleared so onRefresh no longer reads the cache. ServiceAlertUpdater runs
                    // 500 ms later through a Handler.
                    if (!isFirstLoad) {
                        ToastUtil.showToast(activity, "刷新成功");
                    }
                    isFirstLoad = false;
                    // 延迟500ms执行
                    new Handler().postDelayed(new ServiceAlertUpdater(MainHomePageFragment.this, jBean), 500);
                }
                bindHomePageData(jBean, page, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        // Request parameters are the common set plus v=1, the page number and the virtual-phone
        // flag under "use_ewm".
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("v", "1");
        params.put("page", String.valueOf(page));
        params.put("use_ewm", virtualPhoneFlag);
        api.execute(activity, callback, JBeanHomePage.class,
                api.buildRequest("api/index/indexNew", params, api.isDebug, true));
    }

    public List<JBeanIndexIndex.BannerBean> bannerList;

    private boolean bannerSetUp;

    /**
     * Kept so the old listener can be removed before a new one is added.
     */
    private MainHomeScrollListener homeScrollListener;

    /**
     * Starts as true, which matches the white download icon set in initView.
     */
    public boolean isSearchBarWhite = true;

    /**
     * alpha is the opacity of the search background. Above 0.5 the bar switches to the gray style,
     * otherwise it stays white: 0.3 gives white, 0.6 gives gray, and exactly 0.5 gives white. The
     * opacity is applied on every call, but icons and colours change only when the style flips.
     */
    public final void updateSearchBarStyle(float alpha) {
        if (ivSearchBg != null) {
            ivSearchBg.setAlpha(alpha);
        }

        // 白色风格否则灰色
        boolean isWhite;
        if (alpha > 0.5) {
            isWhite = false;
        } else {
            isWhite = true;
        }

        // An early return keeps repeated scroll callbacks from reloading drawables when the style
        // has not changed.
        if (isWhite == isSearchBarWhite) {
            return;
        }

        // 设置搜索按钮图标
        Drawable drawableLeft;
        Drawable searchWhite = getResources().getDrawable(R.mipmap.ic_home_page_search_white);
        // The white icon is bounded to 15 dp and the gray one to 16 dp; setCompoundDrawables needs
        // these bounds to draw them.
        searchWhite.setBounds(0, 0, ViewUtils.dp2px(15), ViewUtils.dp2px(15));
        Drawable searchGray = getResources().getDrawable(R.mipmap.ic_home_page_search);
        searchGray.setBounds(0, 0, ViewUtils.dp2px(16), ViewUtils.dp2px(16));
        drawableLeft = isWhite ? searchWhite : searchGray;
        btnSearch.setCompoundDrawables(drawableLeft, null, null, null);

        // 设置搜索按钮字体颜色
        if (!EnvConfig.AppConfig.isEnvA() && !EnvConfig.AppConfig.isEnvC()) {
            // In environments A and C the text colour is left alone, because onShownChanged sets
            // it to green or red there.
            btnSearch.setTextColor(getResources().getColor(isWhite ?
                    R.color.white : R.color.gray120));
        }

        // 设置搜索按钮背景色
        btnSearch.setBackgroundResource(isWhite ?
                R.drawable.shape_white_solid_alpha_radius17 : R.drawable.shape_white_gray_alpha_radius17);

        // 设置下载按钮图标
        downloadBadgeView.setIcon(isWhite ?
                R.mipmap.ic_toolbar_download_white_48px : R.mipmap.ic_toolbar_download_grey_48px);

        // 设置扫码图标
        ivQrCode.setImageResource(isWhite ? R.mipmap.ic_qr_white : R.mipmap.ic_qr_gray);

        // 设置消息图标
        ivMessageCenter.setImageResource(isWhite ?
                R.mipmap.ic_home_page_notification_white : R.mipmap.ic_home_page_notification);

        isSearchBarWhite = isWhite;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load starts here; isAutoRefreshFirstTime returns false.
        onRefresh();
    }

    public boolean isFirstLoad = true;

    @Override
    public void onRefresh() {
        // With isFirstLoad still set and a cache present, the cached page is bound at once with
        // fromCache false. A parse failure is ignored so the network request below still runs.
        String cacheData = SettingsStore.INSTANCE.prefs.getString("main_home_data", "");

        if (isFirstLoad && !TextUtils.isEmpty(cacheData)) {
            try {
                JBeanHomePage jBeanHomePage = GsonUtils.getGson().fromJson(cacheData, JBeanHomePage.class);
                bindHomePageData(jBeanHomePage, 1, false);
            } catch (Exception e) {
            }
        }

        // Each refresh resets paging to page 1.
        scrollPosition = 1;
        loadHomePage(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page scrollPosition holds, which is 2 after a page-1 bind.
        loadHomePage(scrollPosition);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * 设置 Banner 背景
     */
    public final void setBannerBackground(JBeanIndexIndex.BannerBean bannerBean) {
        // Nothing is done while the banner is missing or not shown. A cached gradient for the
        // banner's image URL is reused; otherwise a valid colour value gives a gradient from that
        // colour to transparent (0). For example, "#FF5500" fades from opaque orange to clear. A
        // colour that Color.parseColor rejects, or an empty value, falls back to sampling the
        // image.
        if (mBanner == null) {
            return;
        }
        if (!mBanner.isShown()) {
            return;
        }

        Drawable background = gradientCache.get(bannerBean.getTitleimg());
        if (background != null) {
            ivBg.setBackgroundDrawable(background);
            return;
        }
        if (!TextUtils.isEmpty(bannerBean.getColorValue())) {
            if (!TextUtils.isEmpty(bannerBean.getColorValue())) {
                try {
                    int mainColor = Color.parseColor(bannerBean.getColorValue());
                    applyGradientBackground(bannerBean, new int[]{mainColor, 0});
                } catch (Exception e) {
                    loadBannerBackgroundBitmap(bannerBean);
                }
            }
        } else {
            loadBannerBackgroundBitmap(bannerBean);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean needLazyLoad) {
        // Banner autoplay follows the fragment's visibility, and the visibility is also sent on
        // the bus as a RecentDlSwitcher event.
        super.onShownChanged(shown, needLazyLoad);
        if (mBanner != null) {
            EventBus.SingletonHolder.INSTANCE.bus.accept(new RecentDlSwitcher.VisibilityEvent(shown));
            if (shown) {
                mBanner.start();
            } else {
                mBanner.stop();
            }
        }
        if (shown) {
            // Environments A and C replace the search text with an environment label. Otherwise
            // the hot-search hint is shown when present, coloured by the current bar style.
            if (EnvConfig.AppConfig.isEnvA()) {
                btnSearch.setTextColor(Color.GREEN);
                btnSearch.setText("a环境");
            } else if (EnvConfig.AppConfig.isEnvC()) {
                btnSearch.setTextColor(Color.RED);
                btnSearch.setText("c环境");
            } else {
                String searchHint = HotSearchHolder.getSearchHint();
                if (!TextUtils.isEmpty(searchHint)) {
                    btnSearch.setText(searchHint);
                }
                btnSearch.setTextColor(getResources().getColor(isSearchBarWhite ?
                        R.color.white : R.color.gray120));
            }

            GameBoxApi.instance.isFirstCouponReceived(activity, new FirstCouponVisibilityCallback(this));

            // Logged-out users always see the SVIP button; for logged-in users the balance
            // response passed to SvipButtonCallback decides.
            if (!AccountManager.instance.isLoggedIn()) {
                ivSvipBtn.setVisibility(View.VISIBLE);
            } else {
                GameBoxApi.instance.getBalance(activity, new SvipButtonCallback(this));
            }

            // The first-coupon request is made only when the base class asks for a lazy load.
            if (needLazyLoad) {
                CouponManager.getInstance().requestFirstCoupon(activity);
            }
        }

        // ================= 处理小红点 =================
        refreshRedPointView();
    }

    /**
     * Maps a banner's title image URL to its gradient. Entries are added by
     * applyGradientBackground, so returning to a banner does not parse or sample it again.
     */
    public Map<String, Drawable> gradientCache = new HashMap<>();

    /**
     * 获取 Banner 图片颜色，渐变处理后设置背景
     */
    public final void loadBannerBackgroundBitmap(JBeanIndexIndex.BannerBean bannerBean) {
        // Glide loads the title image as a Bitmap with DiskCacheStrategy.ALL. Palette then samples
        // it asynchronously, and MainHomeBannerListener receives the result for this banner.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).asBitmap()
                .load(bannerBean.getTitleimg())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Palette.Builder builder = new Palette.Builder(resource);
                        Palette.PaletteAsyncListener paletteAsyncListener = new MainHomeBannerListener(MainHomePageFragment.this, bannerBean);
                        builder.generate(paletteAsyncListener);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Stopping the bus subscription and clearing bannerSetUp prepare for a new view, whose
        // banner must be set up again.
        EventBus.disposeIfActive(eventDisposable);
        bannerSetUp = false;
        super.onDestroyView();
    }

    // 渐变处理后设置背景
    public final void applyGradientBackground(JBeanIndexIndex.BannerBean bannerBean, int[] mainColor) {
        // The gradient is cached before the null check on ivBg, so it is kept even when there is
        // no view to paint.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mainColor);
        gradientCache.put(bannerBean.getTitleimg(), drawable);
        if (ivBg != null) {
            ivBg.setBackgroundDrawable(drawable);
        }
    }

    public void refresh() {
        // Shows the refresh spinner and reloads page 1. If the first visible item is already
        // position 0 it scrolls smoothly; otherwise it jumps straight to the top. Then it
        // recomputes the bar style.
        swipeRefreshLayout.setRefreshing(true);
        scrollPosition = 1;
        loadHomePage(scrollPosition);

        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int pos = linearLayoutManager.findFirstVisibleItemPosition();
            if (pos == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
            updateHeaderAlpha();
        }
    }

    public final void updateHeaderAlpha() {
        // Once any item other than position 0 is first visible, the bar is fully opaque.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int pos = linearLayoutManager.findFirstVisibleItemPosition();
        if (pos != 0) {
            updateSearchBarStyle(1.0f);
            return;
        }

        if (this.header != null) {
            // transY is how far the header has moved up. A header that is not laid out (height 0)
            // is skipped to avoid dividing by zero. Moves under 5 px count as 0. For example, with
            // a 600 px header, y = −150 gives alpha 0.25 (white style), y = −400 gives about 0.67
            // (gray), and y = −3 gives 0.
            float headerTotalHeight = this.header.getHeight();
            float transY = -this.header.getY();
            if (headerTotalHeight <= 0) {
                return;
            }
            float viewHeight = transY;
            if (viewHeight > headerTotalHeight) {
                updateSearchBarStyle(1.0f);
            } else {
                float a = 5.0f;
                if (viewHeight < a) {
                    viewHeight = 0;
                }
                final float alpha = viewHeight / headerTotalHeight;
                updateSearchBarStyle(1.0f * alpha);
            }
        }
    }

    /**
     * SVIP弹窗
     */
    public void showSvipDialog() {
        // A new dialog is created on each call.
        IndexSVIPDialog svipDialog = new IndexSVIPDialog(activity);
        svipDialog.show();
    }

    /**
     * 显示首次领券弹窗
     */
    public void showFirstReceiveCouponDialog(List list) {
        // The coupon list is passed through unchanged, and the dialog's actions go to a
        // CouponDialogListener built with the shared CouponManager.
        IndexFirstReceiveCouponDialog2 firstReceiveCouponDialog = new IndexFirstReceiveCouponDialog2(activity);
        firstReceiveCouponDialog.setList(list);
        firstReceiveCouponDialog.setOnActionListener(new CouponDialogListener(CouponManager.getInstance(), activity));
        firstReceiveCouponDialog.show();
    }

    /**
     * 显示 已预约游戏通知弹窗
     */
    public void showSubscribeNoticeDialog(final BeanHomeSubscribeGame subscribeGame) {
        // Nothing is shown for a null game, a logged-out user, an empty notice text or flavor 2.
        if (subscribeGame == null || !AccountManager.instance.isLoggedIn()) {
            return;
        }
        String noticeWord = subscribeGame.getNoticeWord();
        if (TextUtils.isEmpty(noticeWord)) {
            return;
        }
        // 渠道
        int flavor = SettingsStore.INSTANCE.getFlavor();
        if (flavor == 2) {
            return;
        }
        // The dialog is built once and reused. Each call sets the current notice text.
        if (noticeDialog == null) {
            noticeDialog = new CommonDialog(activity, true);
            noticeDialog.setTitle("预约游戏上线通知！");
            noticeDialog.setPositiveBtn("立即查看", new MainHomeMyGameClickListener(this));
            noticeDialog.setCancelBtn("我知道了", new MainHomeEmptyClickListener(this));
        }
        // The message is updated even while the dialog is open, and show is called only when it is
        // not already showing.
        noticeDialog.setMsg(noticeWord);
        if (noticeDialog != null && !noticeDialog.isShowing()) {
            noticeDialog.show();
        }
    }

    public void refreshRedPointView() {
        if (redMessagePoint != null) {
            // The dot follows the promotion flag in IndexConfigStore.
            boolean hasPromotion = IndexConfigStore.INSTANCE.hasPromotion();
            redMessagePoint.setVisibility(hasPromotion ? View.VISIBLE : View.GONE);
        }
    }
}
