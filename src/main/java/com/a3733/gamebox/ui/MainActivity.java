/*
 * Hosts the bottom tab bar and swaps the tab fragments in one container. Each tab fragment is
 * created on first selection and afterwards only hidden or shown. Tab changes arrive in
 * onCheckedChanged, which picks or builds a fragment and hands it to switchFragment.
 * currentFragment and lastCheckedTabId carry the selection between calls, and tabLocked forces the
 * group back to the last accepted tab. onCreate shows the home tab, subscribes to string events
 * and schedules a delayed game-update prompt; onPostCreate then sets up login helpers, fetches
 * user info, checks the app version, opens any push ad and finally handles a link string passed in
 * the intent.
 */
package com.a3733.gamebox.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.bean.BeanApkInfo;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomeTabFragment;
import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionFragment;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.GameCheckUpdateDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wxyx.gamebox.R;

import androidx.fragment.app.FragmentTransaction;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.base.ui.ActivityStack;
import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.util.LogUtil;
import app.util.PackageUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.IndexConfigStore;
import app.session.PushInitializer;
import app.session.SettingsStore;
import app.session.TabThemeManager;
import app.session.UpdateChecker;
import app.admin.AppHelper;
import app.admin.PreLoginHelper;
import app.admin.PrivacyClickListener;
import app.admin.TokenCallback;
import app.box.core.helper.WeChatHelper;
import app.listener.ClassifyRefreshClickListener;
import app.listener.MainHomeRefreshListener;
import app.listener.MainUpdateCheckClickListener;
import app.listener.MainUpdateDialogCallback;
import app.listener.MainUpdateEnableClickListener;
import app.listener.MainWelfareTabListener;
import app.listener.UserLoginCallback;
import common.util.AppContextProvider;

import common.ui.ViewUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 主界面 Activity
 * 功能：承载底部 Tab 导航，管理各 Fragment 的切换，处理推送、更新、版本检测、
 * 登录态变更等全局逻辑。
 */
public class MainActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rootView)
    public View rootView;

    @BindView(R.id.viewMiddle)
    public View viewMiddle;
    @BindView(R.id.rlMainGold)
    public RelativeLayout rlMainGold;
    /**
     * Check changes on this group drive onCheckedChanged; the listener is registered in onCreate,
     * so the group must be bound once super.onCreate returns.
     */
    @BindView(R.id.rgTab)
    public ScaleAnimRadioGroup rgTab;
    /**
     * Home tab: back presses from other tabs return here first, and its throttled clicks also
     * reach MainHomeRefreshListener.
     */
    @BindView(R.id.rbTab1)
    public RedPointRadioButton rbTab1;
    /**
     * Shows a red point when there is a new message or a promotion; see updateRedPoint.
     */
    @BindView(R.id.rbTab5)
    public RedPointRadioButton rbTab5;
    /**
     * Opens the gift fragment instead of the trade fragment when trading is hidden, and onResume
     * relabels it then; it is also passed to AppUtils.hideViewsIfCps in onPostCreate.
     */
    @BindView(R.id.rbTab6)
    public RedPointRadioButton rbTab6;
    /**
     * Category tab, also clicked by the jump_tab_category event and by
     * setLorvoTraFragmentClassIndex.
     */
    @BindView(R.id.rbTab7)
    public RedPointRadioButton rbTab7;

    /**
     * Adds the push ad under the "serializable" key only when one is given; initWindow reads it
     * back and onPostCreate opens it.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainActivity.class);
        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Also stores a non-empty data string under "main_with_data", which handleMainWithData parses
     * as a URI; start(ctx, null, "") adds no extras at all.
     */
    public static void start(Context context, BeanPushAd pushAd, String data) {
        Intent intent = new Intent(context, MainActivity.class);
        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("main_with_data", data);
        }
        ActivityUtils.startIntent(context, intent);
    }

    public BeanPushAd pushAd;

    /**
     * Last tab accepted by onCheckedChanged, starting at home; it is restored while tabLocked is
     * set.
     */
    public int lastCheckedTabId = R.id.rbTab1;
    /**
     * Tab fragments are kept after first use, so returning to a tab reuses its instance;
     * currentFragment is the one last shown by switchFragment.
     */
    public Fragment homeFragment;
    public Fragment currentFragment;
    public Fragment classifyFragment;
    public Fragment mySelfFragment;
    public Fragment giftFragment;
    public Fragment transactionFragment;
    public Fragment extraFragment;

    /**
     * Created in onPostCreate and returned by getAppVersionMagic, so it is null before that.
     */
    public UpdateChecker appVersionMagic;
    public boolean homeTabFirstLoad = true;
    /**
     * When true, a result for request code 1001 with a logged-in user opens FanliMainActivity and
     * clears this flag.
     */
    public boolean pendingFanliRedirect;
    /**
     * Time of the last back press that showed the exit hint; a second press within 2000 ms exits.
     */
    public long lastBackPressTime;
    /**
     * While true, onCheckedChanged undoes every tab change; set through setLockTab.
     */
    public boolean tabLocked;
    /**
     * When true and the user is logged in, onResume shows the loading indicator once and clears
     * the flag.
     */
    public boolean pendingWaitToast;
    public boolean dispatchBack;
    /**
     * Bus subscription made in onCreate and disposed in onDestroy.
     */
    public Disposable eventSubscription;

    /**
     * 检测用户是否有已安装的游戏需要更新
     */
    public final void checkGameUpdate() {
        // With no user apps found nothing is sent, and the hourly throttle timestamp is not moved.
        List<BeanApkInfo> userAppInfos = PackageUtils.getUserAppInfos(activity);
        if (userAppInfos.isEmpty()) return;

        // The timestamp is saved before the request, so even a failed request holds back the next
        // automatic check by one hour (see the delayed task in onCreate).
        SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
        editor.putLong("game_upgrade_millis", System.currentTimeMillis());
        editor.apply();
        GameBoxApi.instance.upgradeGames(userAppInfos, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList response = (JBeanGameList) result;
                List<BeanGame> games = response.getData().getList();
                // The dialog needs at least one game and the update setting still on when the
                // response arrives; for 3 games the tip is formatted with the number 3.
                if (games != null && !games.isEmpty() && SettingsStore.INSTANCE.isCheckGameUpdate()) {
                    String tip = String.format(Locale.CHINA, "有%d款游戏更新，是否立即更新？", games.size());
                    new GameCheckUpdateDialog(activity, tip)
                            .setUserChooseGameUpdate(new MainUpdateDialogCallback(MainActivity.this)).show();
                }
            }

            // Failures are ignored; the saved timestamp still delays the next check.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 处理 MainWithData 跳转的 Activity（APP内跳转）
     */
    public final void handleMainWithData() {
        // Reads the current intent, which onNewIntent replaces first, so a relaunch with new data
        // is handled as well.
        String mainWithData = getIntent().getStringExtra("main_with_data");
        if (!TextUtils.isEmpty(mainWithData)) {
            // When logged out, the link is deferred: a login listener opens it after login
            // succeeds, then one-key login starts; this assignment replaces any listener already
            // stored on the account manager.
            if (!AccountManager.instance.isLoggedIn()) {
                AccountManager.instance.loginSuccessListener = new AccountManager.OnLoginSuccessListener() {
                    @Override
                    public void onLoginSuccess(BeanUser user) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(mainWithData));
                        // Limiting the intent to this package makes the URI resolve only to this
                        // app's own screens.
                        intent.setPackage(getPackageName());
                        ActivityUtils.startIntent(MainActivity.this, intent);
                    }
                };
                LoginActivity.oneKeyLogin(this, false);
            } else {
                Intent intent = new Intent();
                intent.setData(Uri.parse(mainWithData));
                intent.setPackage(getPackageName());
                ActivityUtils.startIntent(this, intent);
            }
        }
    }

    /**
     * 刷新评论回复已读状态
     */
    public final void refreshReadPointStatus() {
        // Only logged-in users are queried; otherwise the red points keep their stored values.
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi api = GameBoxApi.instance;
            api.execute(activity, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    JBeanReadPointStatus response = (JBeanReadPointStatus) result;
                    if (response.getData() != null) {
                        response.getData().isRead();
                        // Reply and feedback flags are stored in the shared index config before
                        // the badges are refreshed, so both the tab and the home fragment see the
                        // new values.
                        IndexConfigStore.INSTANCE.replyRead = response.getData().isReply_read();
                        IndexConfigStore.INSTANCE.feedbackRead = response.getData().isFeedbackRead();

                        updateRedPoint();
                        // Only the MainHomeTabFragment form of the home fragment has a red-point
                        // view to refresh.
                        if (homeFragment != null && homeFragment instanceof MainHomeTabFragment) {
                            ((MainHomeTabFragment) homeFragment).refreshRedPointView();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            }, JBeanReadPointStatus.class,
                    api.buildRequest("api/comment/commentReadStatus", api.buildCommonParams(), api.isDebug, true));
        }
    }

    /**
     * The null check covers calls made before binding or after unbind, and an
     * OnErrorNotImplementedException is logged instead of thrown.
     */
    public final void updateRedPoint() {
        try {
            if (rbTab5 != null) {
                rbTab5.setShowRedPosint(IndexConfigStore.INSTANCE.hasNewMessage
                        || IndexConfigStore.INSTANCE.hasPromotion());
            }
        } catch (OnErrorNotImplementedException e) {
            if (e.getMessage() != null) {
                Log.d("exception", e.getMessage());
            }
        }
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the push ad passed by start; onPostCreate opens it.
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent must come before handleMainWithData, which reads getIntent(); otherwise the
        // previous link would be opened again.
        super.onNewIntent(intent);
        setIntent(intent);
        handleMainWithData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redirects only for request code 1001, a logged-in user and a set flag; clearing the flag
        // makes the redirect happen once.
        if (requestCode == 1001 && AccountManager.instance.isLoggedIn()
                && pendingFanliRedirect) {
            pendingFanliRedirect = false;
            ActivityUtils.startActivity(activity, FanliMainActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // While dispatchBack is set, presses are swallowed entirely.
        if (dispatchBack) return;
        // In sensor landscape, back first restores portrait; the press ends here only if the view
        // with that id exists, which is then removed and the video player told about the back
        // press.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup decorView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View view = findViewById(33797);
            if (view != null) {
                decorView.removeView(view);
                JCVideoPlayer.backPress();
                return;
            }
        }

        // From any other tab, back returns to the home tab instead of leaving.
        if (!rbTab1.isChecked()) {
            rbTab1.setChecked(true);
        } else {
            // A MainGameFragment home page may consume the press itself.
            if (homeFragment != null && rbTab1.isChecked() && homeFragment instanceof MainGameFragment) {
                if (((MainGameFragment) homeFragment).onBackPressed()) {
                    return;
                }
            }

            // Exit needs two presses within 2000 ms: presses at t=0 and t=1500 exit, while t=0 and
            // t=2500 only show the hint again and restart the window at 2500.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                // Before exiting, the tab theme is reset and both exit tip flags are saved.
                TabThemeManager.INSTANCE.reset();
                SettingsStore.INSTANCE.prefs.edit().putBoolean("xiao_hao_coupon_tips_exit", true).apply();
                SettingsStore.INSTANCE.prefs.edit().putBoolean("pick_up_tips_exit", true).apply();
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtil.showToast(activity, "再按一次退出");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rgTab.setOnCheckedChangeListener(this);

        // Only a fresh start adds the home fragment; after a restore the fragment manager brings
        // back the fragments it had added.
        if (savedInstanceState == null) {
            if (homeFragment == null) {
                homeFragment = MainHomeTabFragment.newInstance(statusBarApplied);
            }
            switchFragment(homeFragment);
        }

        // After five seconds, continues only if the activity is alive, the user is logged in and
        // no app update dialog is showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isActivityDestroyed(activity)) return;
                if (!AccountManager.instance.isLoggedIn()) return;
                if (UpdateChecker.isUpdateDialogShowing(activity)) return;

                long gameUpdateLastMillis = SettingsStore.INSTANCE.prefs.getLong("game_upgrade_millis", 0L);
                long now = System.currentTimeMillis();
                // 60 * 60 * 1000 ms is one hour; a check 30 minutes ago returns here.
                if (now - gameUpdateLastMillis < 60 * 60 * 1000) return;

                int getInstalledAppTimes = SettingsStore.INSTANCE.prefs.getInt("get_installed_app_times", 0);
                // With the setting on, the check runs directly; otherwise the permission dialog is
                // offered only while get_installed_app_times is 0 or 1.
                if (SettingsStore.INSTANCE.isCheckGameUpdate()) {
                    checkGameUpdate();
                } else {
                    if (getInstalledAppTimes == 0 || getInstalledAppTimes == 1) {
                        CommonDialog commonDialog = new CommonDialog(MainActivity.this, true);
                        commonDialog.setMsg("自动更新需要获取设备已安装列表");
                        commonDialog.setTitle("开启自动更新");
                        commonDialog.setPositiveBtn("确定", new MainUpdateCheckClickListener(MainActivity.this));
                        // The cancel label changes after the first refusal, and the cancel
                        // listener receives the current count.
                        commonDialog.setCancelBtn(getInstalledAppTimes == 0 ? "暂不需要" : "不再提示",
                                new MainUpdateEnableClickListener(MainActivity.this, getInstalledAppTimes));
                        commonDialog.show();
                    }
                }
            }
        }, 5000);

        // String events on the shared bus finish the activity, open a screen, refresh the red
        // point or click a tab as if by the user.
        eventSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object stringEvent) throws Exception {
                String event = (String) stringEvent;
                if ("destroy_activity".equals(event)) {
                    finish();
                } else if ("tab_new_game".equals(event)) {
                    ActivityUtils.startActivity(activity, GameNewGameActivity.class);
                } else if ("show_notice".equals(event)) {
                    updateRedPoint();
                } else if ("jump_make_gold".equals(event)) {
                    rlMainGold.performClick();
                } else if ("jump_xiao_hao_trans".equals(event)) {
                    rbTab6.performClick();
                } else if ("jump_tab_category".equals(event)) {
                    rbTab7.performClick();
                }
            }
        });

        // throttleFirst drops clicks within 1000 ms of a handled one, so a double tap does not
        // trigger the gold button or the home refresh twice.
        RxView.clicks(rlMainGold).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainWelfareTabListener(this));
        RxView.clicks(rbTab1).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainHomeRefreshListener(this));
        // The category tab uses a plain click listener, so its clicks are not throttled.
        rbTab7.setOnClickListener(new ClassifyRefreshClickListener(this, 2));
        // Clears the new-message flag that updateRedPoint reads.
        IndexConfigStore.INSTANCE.hasNewMessage = false;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops bus events from reaching a finishing activity.
        EventBus.disposeIfActive(eventSubscription);
        ToastUtil.cancelToast();
        // The pre-login helper is a singleton, so its callback is cleared to keep it from
        // outliving this activity.
        PreLoginHelper.getInstance().callback = null;
        super.onDestroy();
        // The tracking SDK is shut down only when access tracking is enabled.
        if (IndexConfigStore.INSTANCE.accessTrackingEnabled) {
            Tracking.exitSdk();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PreLoginHelper preLoginHelper = PreLoginHelper.getInstance();
        BasicActivity host = activity;
        // one-key login is only prepared when the environment check passes and the SDK info is configured
        if (!AppContextProvider.isRestricted(host, null)) {
            IndexConfigStore config = IndexConfigStore.INSTANCE;
            if (config.aliAuthEnabled) {
                String authSdkInfo = config.aliRzmy;
                if (!TextUtils.isEmpty(authSdkInfo)) {
                    LogUtil.debug("x", "aLiRzmy -> ");
                    TokenCallback tokenCallback = new TokenCallback(preLoginHelper);
                    // The same token callback serves as the creation callback and as the auth
                    // listener; the environment check starts only after the SDK info is set.
                    preLoginHelper.authHelper = PhoneNumberAuthHelper.getInstance(host, tokenCallback);
                    preLoginHelper.authHelper.setAuthListener(tokenCallback);
                    preLoginHelper.authHelper.getReporter().setLoggerEnable(false);
                    preLoginHelper.authHelper.setAuthSDKInfo(authSdkInfo);
                    preLoginHelper.authHelper.checkEnvAvailable(2);
                    preLoginHelper.authHelper.setUIClickListener(new PrivacyClickListener(preLoginHelper));
                }
            }
        }

        WeChatHelper weChatHelper = WeChatHelper.getInstance();
        // Creates and registers the WeChat API on the shared helper, replacing any instance left
        // from an earlier launch.
        weChatHelper.api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        weChatHelper.api.registerApp("YOUR_WECHAT_APP_ID");

        GameBoxApi.instance.getUserInfo(false, activity, new UserLoginCallback(this));

        appVersionMagic = new UpdateChecker(activity);
        appVersionMagic.checkUpdate(false, true);

        // The push ad is opened after the login helpers and the user info request have been
        // started.
        if (pushAd != null) {
            AppHelper.openPushAd(activity, pushAd);
        }
        PushInitializer.INSTANCE.initPush(getApplication());
        AppUtils.hideViewsIfCps(activity, rbTab6);
        if (AppUtils.isCpsChannel(activity)) {
            // On CPS channels the gold button is right-aligned with a right margin of one and a
            // half quarter-widths minus 30 dp; a 1080 px screen at 3x density gives 270 - 90 + 135
            // = 315 px.
            RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) rlMainGold.getLayoutParams();
            int width = getResources().getDisplayMetrics().widthPixels / 4;
            int margin = width - ViewUtils.dp2px(30.0F) + width / 2;
            lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lps.setMargins(0, 0, margin, 0);
            rlMainGold.setLayoutParams(lps);
        }
        // The gold button and the middle view are shown or hidden together by hideJfq.
        rlMainGold.setVisibility(IndexConfigStore.INSTANCE.hideJfq ? View.GONE : View.VISIBLE);
        viewMiddle.setVisibility(IndexConfigStore.INSTANCE.hideJfq ? View.GONE : View.VISIBLE);
        // The link is handled last, after the setup above.
        handleMainWithData();
    }

    @Override
    public void onResume() {
        AnalyticsManager.instance.init(activity);
        // The loading indicator is shown only for a logged-in user with the flag set, and the flag
        // is cleared so it appears once.
        if (AccountManager.instance.isLoggedIn() && pendingWaitToast) {
            ViewUtils.showLoading(activity, "请稍等……");
            pendingWaitToast = false;
        }
        updateRedPoint();
        // When trading is hidden, this tab becomes the gift tab, matching the fragment
        // onCheckedChanged shows for it.
        if (rbTab6 != null && IndexConfigStore.INSTANCE.isTradeHidden()) {
            rbTab6.setText("礼包");
        }
        // When the activity stack flag is on, resuming returns to the home tab.
        if (ActivityStack.INSTANCE.enabled) {
            rbTab1.performClick();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read status is fetched each time the window gains focus, so the badges follow
            // changes made on other screens.
            refreshReadPointStatus();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A locked bar snaps back to the last accepted tab, or home if none; the check call may
        // re-enter this method, which takes this branch again, so lastCheckedTabId stays
        // unchanged.
        if (tabLocked) {
            rgTab.check(lastCheckedTabId != 0 ? lastCheckedTabId : R.id.rbTab1);
            return;
        }

        // Any tab change deselects the gold button.
        rlMainGold.setSelected(false);
        switch (checkedId) {
            case R.id.rbTab1:
                if (homeFragment == null) {
                    homeFragment = MainHomeTabFragment.newInstance(statusBarApplied);
                }
                switchFragment(homeFragment);
                // Status bar icons are dark unless the tab theme has a top background; the me tab
                // always asks for light icons.
                ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
                if (homeTabFirstLoad) {
                    homeTabFirstLoad = false;
                }
                break;
            case R.id.rbTab7:
                if (classifyFragment == null) {
                    classifyFragment = ClassifyFragment.newInstance(statusBarApplied);
                }
                switchFragment(classifyFragment);
                ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
                break;
            case R.id.rbTab6:
                // This tab shows gifts or account trading depending on the trade-hidden flag; each
                // fragment is cached in its own field.
                if (IndexConfigStore.INSTANCE.isTradeHidden()) {
                    if (giftFragment == null) {
                        giftFragment = MainGiftFragment.newInstance(statusBarApplied);
                    }
                    switchFragment(giftFragment);
                    ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
                } else {
                    if (transactionFragment == null) {
                        transactionFragment = AccountTransactionFragment.newInstance(statusBarApplied);
                    }
                    switchFragment(transactionFragment);
                    ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
                }
                break;
            case R.id.rbTab5:
                if (mySelfFragment == null) {
                    mySelfFragment = MainMySelfFragment.newInstance(statusBarApplied);
                }
                switchFragment(mySelfFragment);
                ActivityUtils.setStatusBarDarkIcons(activity, false);
                break;
            default:
                break;
        }
        // Ids matched by no case are still recorded as last checked.
        lastCheckedTabId = checkedId;
    }

    /**
     * Hides the current fragment and, through hideOthersInContainer, others in the container, then
     * shows the target or adds it on first use.
     */
    public final void switchFragment(Fragment target) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        hideOthersInContainer(transaction, target);
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.layoutContainer, target);
        }
        // commitAllowingStateLoss lets a switch go through even after state was saved, at the cost
        // of that change being lost on restore.
        transaction.commitAllowingStateLoss();
        currentFragment = target;
    }

    /**
     * Both branches switch to the category tab; performClick creates classifyFragment first if
     * needed, then a non-empty index is passed to it.
     */
    public void setLorvoTraFragmentClassIndex(String classIndex) {
        if (!TextUtils.isEmpty(classIndex)) {
            rbTab7.performClick();
            if (classifyFragment instanceof ClassifyFragment) {
                ((ClassifyFragment) classifyFragment).setLorvoTraViewPagerClassIndex(classIndex);
            }
        } else {
            rbTab7.performClick();
        }
    }

    public void checkTab(int tabIndex) {
        // Indexes count every child of the group; out-of-range indexes and children that are not
        // radio buttons are ignored.
        if (tabIndex >= 0 && tabIndex < rgTab.getChildCount()) {
            View child = rgTab.getChildAt(tabIndex);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }

    public UpdateChecker getAppVersionMagic() {
        return appVersionMagic;
    }

    /**
     * Lets other screens make onBackPressed ignore presses until cleared.
     */
    public void setDispatchBack(boolean dispatchBack) {
        this.dispatchBack = dispatchBack;
    }

    public void setLockTab(boolean lock) {
        this.tabLocked = lock;
    }
}
