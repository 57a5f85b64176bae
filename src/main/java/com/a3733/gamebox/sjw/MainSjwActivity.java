/*
 * Main tabbed screen: the bottom radio group chooses a fragment, and switchFragment keeps every
 * fragment it has added, hiding the previous one and showing the next in layoutContainer. Strings
 * and GameEvent objects on the shared EventBus switch tabs, schedule follow-up tasks or finish the
 * activity. A floating service icon, a menu panel and a coupon icon sit above the tabs, and the
 * coupon icon is added only when loadPushCoupons finds an unreceived coupon. The lockTab and
 * dispatchBack flags, set from outside through their setters, make onCheckedChanged and
 * onBackPressed refuse tab changes and back presses.
 */
package com.a3733.gamebox.sjw;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;


import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.sjw.tabfragment.MainGameSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainMissionSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainIxneLorSjwFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainGiftFragment;
import com.a3733.gamebox.ui.MainSocialFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.widget.FloatIconService;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.widget.dialog.MainSjwActionPanel;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.AppHelper;
import app.base.ui.EventBus;
import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.IndexConfigStore;
import app.session.TabThemeManager;
import app.session.UpdateChecker;
import app.sjw.launch.BannerAnimListener;
import app.sjw.launch.BuyIxneLorTask;
import app.sjw.launch.ImageHideTask;
import app.sjw.launch.LoginGateConsumer;
import app.sjw.launch.CouponCallback;
import app.sjw.launch.SelectPagerTab1Task;
import app.sjw.launch.SelectPagerTab3Task;
import app.sjw.launch.ShowImageTask;
import app.sjw.launch.UserInfoCallback;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainSjwActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rbTab1)
    public RedPointRadioButton rbTab1;
    @BindView(R.id.rbTab2)
    public RedPointRadioButton rbTab2;
    @BindView(R.id.rbTab4)
    public RedPointRadioButton rbTab4;
    @BindView(R.id.rbTab5)
    public RedPointRadioButton rbTab5;
    /**
     * In onCreate the floating service icon is attached to this layout.
     */
    @BindView(com.mobile.auth.R.id.container)
    public RelativeLayout container;
    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.rgTab)
    public ScaleAnimRadioGroup rgTab;
    @BindView(R.id.ivMenu)
    public ImageView ivMenu;

    /**
     * Each tab fragment is created on first use and then reused, so a tab keeps its state when the
     * user switches away and back.
     */
    public MainSocialFragment socialFragment;
    public MainIxneLorSjwFragment ixneLorFragment;
    public Fragment giftFragment;
    public MainSjwActionPanel actionPanel;
    public MainGameSjwFragment gameFragment;
    public MainMissionSjwFragment missionFragment;
    public MainMineSjwFragment mineFragment;

    /**
     * Time of the last back press that showed the exit toast. A second press less than 2000 ms
     * later exits.
     */
    public long lastBackPressTime;
    /**
     * While true, updateCouponVisibility keeps the coupon icon hidden even on the first tab.
     */
    public boolean couponHidden;
    /**
     * Read and cleared in onActivityResult for request code 1001.
     */
    public boolean waitingFanliReturn;
    /**
     * Null until addCouponIcon runs. It is set back to null when no unreceived coupon remains,
     * which lets the icon be added again later.
     */
    public ImageView couponView;
    /**
     * When true and the user is logged in, onResume reloads the push coupons once and clears the
     * flag.
     */
    public boolean needCouponRefresh;
    /**
     * Built once by startShakeAnimation, cancelled in onDestroy and dropped when the coupons are
     * all received.
     */
    public ObjectAnimator shakeAnimator;
    /**
     * Taken from the "serializable" extra that start() writes. onPostCreate opens it.
     */
    public BeanPushAd pushAd;

    /**
     * Both bus subscriptions are disposed in onDestroy.
     */
    public Disposable messageDisposable;
    public Disposable gameEventDisposable;
    /**
     * Last tab that onCheckedChanged accepted. A refused change checks this id again, or rbTab1
     * when it is 0.
     */
    public int selectedTabId = R.id.rbTab1;
    /**
     * The fragment currently shown. switchFragment hides it before showing the next one.
     */
    public Fragment currentFragment;

    public FloatIconService floatIcon;

    /**
     * Posted on the EventBus. A non-null game moves the user to the second tab and starts a
     * purchase task there.
     */
    public static class GameEvent {
        public BeanGame game;
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_sjw;
    }

    /**
     * Only reads the intent extra here. The ad itself is opened later, in onPostCreate.
     */
    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // User info is requested on every creation of the activity, and UserInfoCallback handles
        // the reply.
        GameBoxApi.instance.getUserInfo(false, activity, new UserInfoCallback(this));
        new UpdateChecker(activity).checkUpdate(false, true);

        if (pushAd != null) {
            AppHelper.openPushAd(activity, pushAd);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivMenu.setImageResource(R.mipmap.ic_add_sjw);

        rgTab.setOnCheckedChangeListener(this);

        // The game fragment is added only on a fresh start. After a restore the fragment manager
        // brings back the fragments it had.
        if (savedInstanceState == null) {
            switchFragment(getGameFragment());
        }

        gameEventDisposable = EventBus.SingletonHolder.INSTANCE.bus
                .ofType(GameEvent.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        GameEvent gameEvent = (GameEvent) event;
                        if (gameEvent.game != null) {
                            // Checking rbTab2 runs onCheckedChanged, which switches to the
                            // second-tab fragment. The buy task is posted 50 ms later so the
                            // switch can take effect first, and it is posted only when that
                            // fragment is the trade one rather than the gift one.
                            rbTab2.setChecked(true);

                            Fragment tabTwoFragment = getTabTwoFragment();
                            if (tabTwoFragment instanceof MainIxneLorSjwFragment) {
                                ixneLorFragment = (MainIxneLorSjwFragment) tabTwoFragment;
                                new Handler().postDelayed(
                                        new BuyIxneLorTask(MainSjwActivity.this, gameEvent), 50L
                                );
                            }
                        }
                    }
                });

        messageDisposable = EventBus.SingletonHolder.INSTANCE.bus
                .ofType(String.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        String msg = ((String) o);
                        if ("destroy_activity".equals(msg)) {
                            finish();
                        } else if ("make_gold".equals(msg)) {
                            rbTab1.setChecked(true);
                            // After the switch to the first tab, SelectPagerTab3Task runs 500 ms
                            // later. The "tab_new_game" branch below does the same with
                            // SelectPagerTab1Task.
                            rbTab1.postDelayed(new SelectPagerTab3Task(MainSjwActivity.this), 500L);
                        } else if ("tab_new_game".equals(msg)) {
                            rbTab1.setChecked(true);
                            rbTab1.postDelayed(new SelectPagerTab1Task(MainSjwActivity.this), 500L);
                        }
                    }
                });

        // throttleFirst drops any further tap within 500 ms of the first. The action panel is
        // created on the first tap and reused afterward.
        RxView.clicks(ivMenu)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (actionPanel == null) {
                            actionPanel = new MainSjwActionPanel(activity);
                        }
                        actionPanel.show(ivMenu);
                    }
                });


        // 底部悬浮图标
        floatIcon = new FloatIconService(this);
        // The floating icon is kept 110 dp from the top and 55 dp from the bottom.
        floatIcon.setTopLimit(ViewUtils.dp2px(110));
        floatIcon.setBottomLimit(ViewUtils.dp2px(55));
        RxView.clicks(floatIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ServiceCenterActivity.start(activity);
                    }
                });

        floatIcon.attachTo(container);

        // The TabThemeManager singleton is pointed at this activity and ivMenu. If a center-tab
        // image URL is set, that image replaces the default menu icon.
        TabThemeManager menuTheme = TabThemeManager.INSTANCE;
        menuTheme.activity = this;
        menuTheme.topImageView = ivMenu;
        if (!TextUtils.isEmpty(menuTheme.centerTab) && ivMenu != null && !ActivityUtils.isActivityDestroyed(menuTheme.activity)) {
            ImageLoader.display(menuTheme.activity, menuTheme.centerTab, menuTheme.topImageView);
        }

        TabThemeManager tabTheme = TabThemeManager.INSTANCE;
        // Tab positions 0 to 3 map to rbTab1, rbTab2, rbTab4 and rbTab5, so rbTab3 never gets a
        // themed icon.
        tabTheme.radioButtons = new RadioButton[]{rbTab1, rbTab2, rbTab4, rbTab5};
        List<String> iconUrls = tabTheme.tabIcons;
        if (iconUrls != null && !iconUrls.isEmpty()) {
            int size = tabTheme.tabIcons.size();
            tabTheme.iconDrawables.clear();
            // 每个 Tab 依次取两个图标地址
            for (int urlIndex = 0, tabIndex = 0; urlIndex < size && tabIndex < tabTheme.radioButtons.length; tabIndex++, urlIndex += 2) {
                int nextIndex = urlIndex + 1;
                if (nextIndex >= size) {
                    break;
                }
                String firstUrl = tabTheme.tabIcons.get(urlIndex);
                String secondUrl = tabTheme.tabIcons.get(nextIndex);
                tabTheme.loadTabIcon(tabTheme.radioButtons[tabIndex], firstUrl, secondUrl);
            }
        }

        // When trade is hidden, rbTab2 is relabeled, and getTabTwoFragment returns the gift
        // fragment instead.
        if (IndexConfigStore.INSTANCE.isTradeHidden()) {
            rbTab2.setText("礼包");
        }

        // 主 Tab 入口初始无未读提示
        IndexConfigStore.INSTANCE.showRedPoint = false;
    }

    /**
     * The choice is made at each call from isTradeHidden, and the gift fragment and the trade
     * fragment are cached separately.
     */
    public final Fragment getTabTwoFragment() {
        if (IndexConfigStore.INSTANCE.isTradeHidden()) {
            if (giftFragment == null) {
                giftFragment = MainGiftFragment.newInstance(statusBarApplied);
            }

            return giftFragment;
        } else {
            if (ixneLorFragment == null) {
                ixneLorFragment = MainIxneLorSjwFragment.newInstance(statusBarApplied);
            }
            return ixneLorFragment;
        }
    }

    /**
     * Steps run in order and the first match wins. While dispatchBack is set, the press is
     * ignored; an open action panel is closed; any other tab returns to the first tab; the game
     * fragment may consume the press. Otherwise a double press exits: a press at t=0 shows the
     * toast, a press at t=1500 exits, and a press at t=2500 shows the toast again and restarts the
     * timer.
     */
    @Override
    public void onBackPressed() {
        if (dispatchBack) {
            return;
        }
        if (actionPanel != null && actionPanel.isShowing()) {
            actionPanel.hide();
            return;
        }

        // -----------------回退到游戏页----------------------
        if (!rbTab1.isChecked()) {
            rbTab1.setChecked(true);
            return;
        }

        if (gameFragment != null) {
            if (rbTab1.isChecked()) {
                if (gameFragment.onBackPressed()) {
                    return;
                }
            }
        }

        // ---------------回退退出app------------------------
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();

            // Killing the process after the activity finishes ends the whole app, not just this
            // screen.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showToast(activity, "再按一次退出");
        }
    }

    @Override
    public void onDestroy() {
        // The bus subscriptions are disposed before super.onDestroy, so no later event reaches
        // this activity.
        EventBus.disposeIfActive(messageDisposable);
        EventBus.disposeIfActive(gameEventDisposable);

        ToastUtil.cancelToast();

        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onStop() {
        floatIcon.release();
        super.onStop();
    }

    /**
     * pushAd is written only when it is non-null, under the same "serializable" key that
     * initWindow reads.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainSjwActivity.class);
        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Runs only when the host activity is not finishing and the view is non-null and shown. The
     * animator is bound to the view passed on the first call and is then replayed on later calls.
     */
    public static void startShakeAnimation(MainSjwActivity host, View view) {
        Activity hostActivity = host.activity;
        if (hostActivity != null && !hostActivity.isFinishing() && view != null && view.isShown()) {
            if (host.shakeAnimator == null) {
                // With 30 dp as the offset, the view moves from 0 to -30 dp, holds there over
                // three keyframes, goes to -15 dp and returns to 0 over 1000 ms with a bounce.
                float offset = -ViewUtils.dp2px(30.0F);
                host.shakeAnimator = ObjectAnimator.ofFloat(view, "translationY",
                        0.0F, offset, offset, offset, offset / 2.0F, 0.0F);
                host.shakeAnimator.setDuration(1000L);
                host.shakeAnimator.setInterpolator(new BounceInterpolator());
                host.shakeAnimator.addListener(new BannerAnimListener(host, view));
            }
            host.shakeAnimator.start();
        }
    }


    public final Fragment getGameFragment() {
        if (gameFragment == null) {
            gameFragment = MainGameSjwFragment.newInstance(statusBarApplied);
        }
        return gameFragment;
    }

    /**
     * Does nothing if the icon already exists. Otherwise it adds a 110x75 dp image at the bottom
     * right, 10 dp from the right edge and 76 dp from the bottom, on top of the layout through
     * addContentView.
     */
    public final void addCouponIcon() {
        if (couponView != null) {
            return;
        }

        couponView = new ImageView(activity);
        couponView.setScaleType(ImageView.ScaleType.FIT_XY);
        couponView.setImageResource(R.mipmap.ic_coupon_tip);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewUtils.dp2px(110), ViewUtils.dp2px(75));
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.rightMargin = ViewUtils.dp2px(10);
        lp.bottomMargin = ViewUtils.dp2px(76);
        addContentView(couponView, lp);

        // Clicks within 1000 ms of a click are dropped, and the rest go to LoginGateConsumer.
        RxView.clicks(couponView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new LoginGateConsumer(this));

        // ImageHideTask runs 1500 ms after the icon is added.
        couponView.postDelayed(new ImageHideTask(this), 1500);
    }

    /**
     * A fragment is added to layoutContainer only the first time. Later switches only show it, so
     * it keeps its views and state.
     */
    public final void switchFragment(Fragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // There is no previous fragment to hide here on the first switch.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        hideOthersInContainer(transaction, targetFragment);

        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.layoutContainer, targetFragment);
        }

        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // but the change may then be lost on a restore.
        transaction.commitAllowingStateLoss();
        // currentFragment is updated right away, even though the commit itself runs later.
        currentFragment = targetFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // While lockTab is set, every selection is reverted to the last accepted tab and nothing
        // else happens.
        if (lockTab) {
            rgTab.check(selectedTabId != 0 ? selectedTabId : R.id.rbTab1);
            return;
        }

        Fragment targetFragment = null;

        switch (checkedId) {
            case R.id.rbTab1:
                targetFragment = getGameFragment();
                switchFragment(targetFragment);
                if (couponView != null) {
                    couponView.postDelayed(new ShowImageTask(this), 1500);
                }
                ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
                break;
            case R.id.rbTab2:
                targetFragment = getTabTwoFragment();
                switchFragment(targetFragment);
                ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
                break;
            case R.id.rbTab3:
                if (socialFragment == null) {
                    socialFragment = MainSocialFragment.newInstance(statusBarApplied);
                }
                targetFragment = socialFragment;
                switchFragment(targetFragment);
                ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
                break;
            case R.id.rbTab4:
                // The fourth tab needs a login. Without one, the old tab is checked again and the
                // login screen opens, and the method returns before selectedTabId changes.
                if (AccountManager.instance.isLoggedIn()) {
                    if (missionFragment == null) {
                        missionFragment = new MainMissionSjwFragment();
                    }
                    targetFragment = missionFragment;
                    switchFragment(targetFragment);
                    ActivityUtils.setStatusBarDarkIcons(activity, false);
                } else {
                    rgTab.check(selectedTabId != 0 ? selectedTabId : R.id.rbTab1);
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.rbTab5:
                if (mineFragment == null) {
                    mineFragment = MainMineSjwFragment.newInstance(statusBarApplied);
                }
                targetFragment = mineFragment;
                switchFragment(targetFragment);
                // On this tab the status bar always gets dark icons, and on the fourth tab light
                // ones. The other tabs take their setting from whether the theme has a top
                // background.
                ActivityUtils.setStatusBarDarkIcons(activity, true);
                break;
        }

        // Ids with no matching case switch no fragment but are still recorded.
        selectedTabId = checkedId;
        if (floatIcon != null) {
            // The floating service icon is hidden only on the fifth tab.
            floatIcon.setVisibility(checkedId == R.id.rbTab5 ? View.GONE : View.VISIBLE);
        }
        updateCouponVisibility();
    }

    /**
     * The coupon icon is visible only while the first tab is checked and couponHidden is false.
     * Without the radio group it stays hidden.
     */
    public final void updateCouponVisibility() {
        if (couponView == null) {
            return;
        }
        if (rgTab == null) {
            couponView.setVisibility(View.GONE);
            return;
        }
        if (rgTab.getCheckedRadioButtonId() == R.id.rbTab1 && !couponHidden) {
            couponView.setVisibility(View.VISIBLE);
        } else {
            couponView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 1001, FanliMainActivity opens only when the user has logged in and the flag
        // was set, and the flag is cleared so it opens once.
        if (requestCode == 1001) {
            if (AccountManager.instance.isLoggedIn() && waitingFanliReturn) {
                waitingFanliReturn = false;
                ActivityUtils.startActivity(activity, FanliMainActivity.class);
            }
        }
    }

    @Override
    public void onResume() {
        AnalyticsManager.instance.init(activity);
        // Each resume reapplies the coupon rule and shows the icon again after 1500 ms.
        updateCouponVisibility();
        if (couponView != null) {
            couponView.postDelayed(new ShowImageTask(this), 1500);
        }

        if (AccountManager.instance.isLoggedIn() && needCouponRefresh) {
            ViewUtils.showLoading(activity, "请稍等……");
            loadPushCoupons();
            needCouponRefresh = false;
        }

        // The red point on the fifth tab follows IndexConfigStore.showRedPoint, which onCreate
        // sets to false.
        rbTab5.setShowRedPosint(IndexConfigStore.INSTANCE.showRedPoint);
        super.onResume();
    }

    /**
     * tabIndex is a child position in rgTab. Indexes out of range and children that are not radio
     * buttons are ignored.
     */
    public void checkTab(int tabIndex) {
        if (tabIndex < 0 || tabIndex >= rgTab.getChildCount()) {
            return;
        }
        View rb = rgTab.getChildAt(tabIndex);
        if (rb instanceof RadioButton) {
            ((RadioButton) rb).setChecked(true);
        }
    }

    /**
     * When coupons are switched off, the loading dialog that onResume opened is dismissed and no
     * request is sent.
     */
    public final void loadPushCoupons() {
        if (!IndexConfigStore.INSTANCE.showCoupon) {
            ViewUtils.dismissLoading();
            return;
        }

        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ApiCallback<JBeanCoupon>() {
            @Override
            public void onSuccess(JBeanCoupon jBeanCoupon) {
                ViewUtils.dismissLoading();
                List<BeanCoupon> coupons = jBeanCoupon.getData().getCouponList();
                boolean hasUnreceived = false;
                if (coupons != null) {
                    for (BeanCoupon coupon : coupons) {
                        // One coupon whose isGetStatus is false is enough to show the icon.
                        if (!coupon.isGetStatus()) {
                            hasUnreceived = true;
                        }
                    }
                }
                if (hasUnreceived) {
                    addCouponIcon();
                } else {
                    // Nulling couponView and shakeAnimator lets a later addCouponIcon and
                    // startShakeAnimation build them again.
                    if (couponView != null) {
                        couponView.setVisibility(View.GONE);
                        couponView = null;
                    }
                    if (shakeAnimator != null) {
                        shakeAnimator.cancel();
                        shakeAnimator = null;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.dismissLoading();
            }
        }, JBeanCoupon.class, api.buildRequest("api/coupon/getPush", api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * Sends to "api/coupon/push", while loadPushCoupons reads from "api/coupon/getPush".
     */
    public static void receivePushCoupons(MainSjwActivity host) {
        // The loading dialog is shown before the request, and CouponCallback handles the
        // response.
        ViewUtils.showLoading(host.activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        api.execute(host.activity, new CouponCallback(host), JBeanCoupon.class,
                api.buildRequest("api/coupon/push", api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * While set to true, onCheckedChanged reverts every tab selection.
     */
    public void setLockTab(boolean lockTab) {
        this.lockTab = lockTab;
    }

    public boolean lockTab;

    /**
     * While set to true, onBackPressed returns at once and ignores the press.
     */
    public void setDispatchBack(boolean dispatchBack) {
        this.dispatchBack = dispatchBack;
    }

    public boolean dispatchBack;

    /**
     * Created on the first call, and the same instance is returned on every later call.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            };
        }
        return scrollListener;
    }

    public RecyclerView.OnScrollListener scrollListener;

}
