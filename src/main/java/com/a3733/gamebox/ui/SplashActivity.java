/*
 * Launch screen that reads deep-link parameters, shows either a splash ad or a logo layout,
 * fetches the index configuration from the server and then counts down before routing to the main
 * screen. Control runs from onPostCreate through the privacy dialog or initAndLoadIndex, then
 * loadIndex, requestPhonePermission and startSplashTimer, with SplashPrivacyCallback and
 * SplashPermissionCallback receiving the dialog and permission results. setupAdLayout sets pushAd
 * and displayDuration, which startSplashTimer and navigateToMain read later. navigateToMain
 * cancels the countdown, opens the main screen chosen by the stored flavor and then replays the
 * deep link. When the activity is not the task root, it only forwards the deep link and closes.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.admin.AppHelper;
import app.listener.SplashCountDownTimer;
import app.listener.SplashFinishConsumer;
import app.listener.SplashPermissionCallback;
import app.listener.SplashSkipConsumer;
import app.listener.SplashListener;
import app.listener.SplashPrivacyCallback;
import app.session.AnalyticsManager;
import app.session.ChannelManager;
import app.session.IndexConfigStore;
import app.session.ScreenAspect;
import app.session.SettingsStore;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import statusbar.StatusBarManager;
import statusbar.WindowAttachListener;
import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.FileUtils;
import app.util.PermissionUtil;
import app.util.ToastUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.layoutAd)
    public ViewGroup layoutAd;
    @BindView(R.id.ivAD)
    public ImageView ivAD;
    @BindView(R.id.tvSkip)
    public TextView tvSkip;
    @BindView(R.id.rlLogoHor)
    public RelativeLayout rlLogoHor;

    /**
     * Ad currently on screen; null when ads are disabled or none was supplied, which also keeps
     * the skip button hidden in startSplashTimer.
     */
    public BeanPushAd pushAd;
    /**
     * Deep-link query parameters captured in initWindow; each stays null when absent, and
     * handleLaunchIntent dispatches on them.
     */
    public String activityClassName;
    public String webUrl;
    public String tuiType;
    /**
     * Created in startSplashTimer and cancelled in onDestroy and navigateToMain so the countdown
     * stops once the screen is left.
     */
    public CountDownTimer splashTimer;
    public String tuiExtra;
    public String tradeId;

    public String gameIndex;
    public String gameId;
    public String action;
    public String data;
    /**
     * Taken from the "url" intent extra rather than the URI; when set it takes priority over every
     * other deep-link field in handleLaunchIntent.
     */
    public String intentUrl;

    /**
     * Countdown length in milliseconds set by setupAdLayout: 1000 without an ad, at least 3000
     * with one, or the ad's display time if that is longer (5000 gives 5000, 2000 stays 3000).
     */
    public long displayDuration;
    /**
     * Prevents a second index request while one is in flight; both callbacks clear it so a retry
     * can run.
     */
    public boolean indexLoading;
    /**
     * Ensures the click subscriptions and timer start happen only on the first startSplashTimer
     * call.
     */
    public boolean timerStarted;

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initWindow() {
        Uri uri = getIntent().getData();
        // A null data URI leaves every deep-link field null, so handleLaunchIntent opens nothing
        // for them.
        if (uri != null) {
            webUrl = uri.getQueryParameter("url");
            gameId = uri.getQueryParameter("gameId");
            gameIndex = uri.getQueryParameter("index");
            activityClassName = uri.getQueryParameter("activity");
            tuiType = uri.getQueryParameter("code");
            tuiExtra = uri.getQueryParameter("extra");
            action = uri.getQueryParameter("action");
            data = uri.getQueryParameter("data");
            tradeId = uri.getQueryParameter("tradeId");
        }

        intentUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this activity is not the root of its task, for example a link opened while the app is
        // already running, only the deep link is forwarded and the splash closes without ads or a
        // config reload.
        if (!isTaskRoot()) {
            handleLaunchIntent();
            finish();
            return;
        }

        StatusBarManager statusBarManager = StatusBarManager.getInstance();
        SplashListener statusBarCallback = new SplashListener(this);
        // Status bar handling is deferred until the decor view is attached to a window.
        getWindow().getDecorView().addOnAttachStateChangeListener(new WindowAttachListener(statusBarManager, this, statusBarCallback));

        // 校验安装包签名
        String signatureMd5 = AppHelper.getSignatureMd5(this, getPackageName());
        Log.i("sign_md5", signatureMd5);
        Log.i("sign_md5", "378F82C4D480D064403F15BD49F75E25");
        // A mismatch only shows a toast; startup continues unchanged.
        if (!"378F82C4D480D064403F15BD49F75E25".equals(signatureMd5)) {
            ToastUtil.showToast(this, "签名不一致");
        }
    }

    /**
     * Back is ignored during the splash flow; the failure dialog's exit button is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (splashTimer != null) {
            splashTimer.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Passing null shows the default layout at once, before any ad is fetched; loadIndex calls
        // this again with the server's ad.
        setupAdLayout(null);

        // The stored flag defaults to true, so the privacy dialog appears on first launch;
        // otherwise setup proceeds directly.
        if (SettingsStore.INSTANCE.prefs.getBoolean("show_privacy_and_permission_tips", true)) {
            new UserPrivacyAndPermissionTipsDialog(this.activity)
                    .setOnPrivacyChoose(new SplashPrivacyCallback(this))
                    .show();
        } else {
            SplashActivity.initAndLoadIndex(this);
        }
    }

    /**
     * Fetches the index config, one request at a time. On failure a dialog offers a retry (with
     * refreshAccount false) or an exit. On success the config is applied and the ad layout is
     * rebuilt with the server's ad; the permission step then begins even when data is null.
     */
    public final void loadIndex(boolean refreshAccount) {
        if (indexLoading) {
            return;
        }
        indexLoading = true;
        GameBoxApi.instance.getIndexExtra(activity, true, refreshAccount, SettingsStore.INSTANCE.getVirtualPhoneFlag(), new ApiCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.showDialog(activity, "提示", msg,
                        "重试", (dialog, which) -> {
                            dialog.dismiss();
                            loadIndex(false);
                        },
                        "退出", (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }, false);
                // The flag is cleared right after the dialog is shown, so when the retry button
                // runs later it finds loadIndex free.
                indexLoading = false;
            }

            @Override
            public void onSuccess(Object o) {
                JBeanIndexExtra.DataBean data = ((JBeanIndexExtra) o).getData();
                if (data != null) {
                    IndexConfigStore.INSTANCE.applyConfigs(activity, data, true);
                    setupAdLayout(data.getIndexAd());
                }
                // Runs whether or not data was present, so startup still moves on to the timer.
                requestPhonePermission(SplashActivity.this);
                indexLoading = false;
            }
        });
    }

    public static void initTracking(SplashActivity activity) {
        InitParameters initParameters = new InitParameters();
        initParameters.appKey = "YOUR_REYUN_APP_KEY";
        initParameters.channelId = ChannelManager.instance.getChannel();
        // Initialises the Tracking SDK for the application, using the channel from ChannelManager.
        Tracking.initWithKeyAndChannelId(activity.getApplication(), initParameters);
    }

    /**
     * Priority is the url extra first, then code as a push ad; otherwise gameId, activity, url and
     * tradeId are each checked in turn and may each open a screen, so one link can start several
     * activities. Example: gameId=12&index=abc opens game 12 with index 0 because parsing fails.
     */
    public final void handleLaunchIntent() {
        if (!TextUtils.isEmpty(intentUrl)) {
            FullScreenWebViewActivity.start(activity, intentUrl);
        } else if (!TextUtils.isEmpty(tuiType)) {
            BeanPushAd ad = new BeanPushAd();
            ad.setTitle("");
            ad.setDesc("");
            // tuiExtra serves as both the type id and the url of the constructed push ad.
            ad.setTuiType(tuiType);
            ad.setTuiTypeId(tuiExtra);
            ad.setUrl(tuiExtra);
            AppHelper.openPushAdWithViews(activity, ad, null, null, null, null);
        } else {
            if (!TextUtils.isEmpty(gameId)) {
                BeanGame game = new BeanGame();
                game.setId(gameId);
                // The index defaults to 0 when it is absent or not a number.
                int gameIndexInt = 0;
                if (!TextUtils.isEmpty(gameIndex)) {
                    try {
                        gameIndexInt = Integer.parseInt(gameIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                GameDetailActivity.start(activity, game, gameIndexInt, action);
            }

            if (!TextUtils.isEmpty(activityClassName)) {
                try {
                    // The class is resolved by name; a class that cannot be found or started is
                    // only logged.
                    Class<?> clazz = Class.forName(activityClassName);
                    ActivityUtils.startActivity(activity, clazz);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only null is tested here, so an empty url parameter still opens the web view.
            if (webUrl != null) {
                WebViewActivity.start(activity, webUrl);
            }

            if (!TextUtils.isEmpty(tradeId)) {
                try {
                    // A non-numeric trade id is caught and logged.
                    AccountSaleDetailActivity.startByTradeId(activity, Integer.parseInt(tradeId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hides both views and resets the duration to 1000, then shows the ad when showAd is on and an
     * ad is given. Otherwise it picks one of three fallbacks: a resized custom logo at the bottom,
     * the bundled ad image when ads are enabled but none was supplied, or a centred logo.
     */
    public final void setupAdLayout(BeanPushAd bpa) {
        layoutAd.setVisibility(View.GONE);
        tvSkip.setVisibility(View.GONE);
        displayDuration = 1000;
        boolean enableAd = IndexConfigStore.INSTANCE.showAd;
        pushAd = enableAd ? bpa : null;
        if (bpa != null && enableAd) {
            layoutAd.setVisibility(View.VISIBLE);
            displayDuration = 3000;

            if (pushAd.getDisplayTime() > displayDuration) {
                displayDuration = pushAd.getDisplayTime();
            }

            // Full-screen ads hide the logo; otherwise the logo bar is pinned to the bottom
            // beneath the ad.
            if (pushAd.getIsFullScreen()) {
                rlLogoHor.setVisibility(View.GONE);
            } else {
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlLogoHor.setLayoutParams(rp);
                rlLogoHor.setVisibility(View.VISIBLE);
            }

            ScreenAspect screenAspect = ScreenAspect.instance;
            if (!ActivityUtils.isActivityDestroyed(activity)) {
                // 优先使用本地缓存的广告图片
                File file = FileUtils.getChildFile(FileUtils.getDiskCacheDir(activity, "ad_cache"), pushAd.getId() + "_" + pushAd.getTuiTypeId());
                if (file != null && file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // Returns early when the cached image decodes; a missing or undecodable file
                    // falls through to loading by URL.
                    if (bitmap != null) {
                        ivAD.setImageBitmap(bitmap);
                        return;
                    }
                }
                // 长屏设备优先使用长图
                String imageUrl;
                // Tall screens use the long image and fall back to the normal one when it is
                // empty.
                if (screenAspect.isTallScreen(activity)) {
                    imageUrl = pushAd.getImageLong();
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = pushAd.getImage();
                    }
                } else {
                    imageUrl = pushAd.getImage();
                }
                ImageLoader.display(activity, imageUrl, ivAD);
            }
        } else {
            // The custom logo takes precedence over the bundled ad image; the logo is set to 45dp
            // high with a 40dp bottom margin.
            if (IndexConfigStore.INSTANCE.customLogoEnabled) {
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rp.height = ViewUtils.dp2px(45.0f);
                rp.bottomMargin = ViewUtils.dp2px(40.0f);
                rlLogoHor.requestLayout();
            } else if (enableAd) {
                layoutAd.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlLogoHor.setLayoutParams(rp);
                rlLogoHor.setVisibility(View.VISIBLE);

                // Returns with the duration still 1000 and pushAd null, so no skip button appears
                // for the bundled image.
                ivAD.setImageResource(R.mipmap.ic_splash_ad);
                return;
            } else {
                layoutAd.setVisibility(View.GONE);
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                rp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rlLogoHor.setLayoutParams(rp);
            }
            // Reached by the custom-logo and no-ad branches.
            rlLogoHor.setVisibility(View.VISIBLE);
        }
    }

    public static void initAndLoadIndex(SplashActivity activity) {
        // Device ids are saved before the index request starts.
        AppHelper.saveDeviceIds(activity.activity);
        activity.loadIndex(false);
    }

    public static void requestPhonePermission(SplashActivity activity) {
        // Must run after loadIndex has applied the config, since it reads accessTrackingEnabled;
        // when that is on, SplashPermissionCallback receives the permission result, otherwise the
        // timer starts directly.
        if (IndexConfigStore.INSTANCE.accessTrackingEnabled) {
            PermissionUtil.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, new SplashPermissionCallback(activity));
        } else {
            activity.startSplashTimer();
        }
    }

    public final void startSplashTimer() {
        // 首次启动时根据包类型记录 flavor
        int flavor = SettingsStore.INSTANCE.getFlavor();
        // Flavor 0 means none has been recorded yet; it becomes 1 for a custom build and 2
        // otherwise, and navigateToMain opens MainTabActivity only for 2.
        if (flavor == 0) {
            boolean isCustomBuild = AppHelper.isCustomBuild(activity);
            int newFlavor = isCustomBuild ? 1 : 2;
            if (newFlavor != 0) {
                SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                editor.putInt("flavor", newFlavor);
                editor.apply();
            }
        }
        AnalyticsManager.instance.init(activity);
        // Ticks every 100 ms over displayDuration.
        splashTimer = new SplashCountDownTimer(this, displayDuration, 100L);

        if (!timerStarted) {
            timerStarted = true;
            if (pushAd != null) {
                tvSkip.setVisibility(View.VISIBLE);
            }

            // Taps on the ad and on skip are throttled to one per second; ad taps go to
            // SplashSkipConsumer, skip taps to SplashFinishConsumer.
            RxView.clicks(layoutAd)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new SplashSkipConsumer(this));
            RxView.clicks(tvSkip)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new SplashFinishConsumer(this));

            splashTimer.start();
        }
    }

    /**
     * Flavor 2 opens MainTabActivity; any other flavor opens the stored web app URL if there is
     * one, else MainActivity with the link's data parameter. The deep link is replayed after that,
     * so its screens start on top of the main screen, and then the splash finishes.
     */
    public static void navigateToMain(SplashActivity activity, BeanPushAd bpa) {
        if (activity.splashTimer != null) {
            activity.splashTimer.cancel();
        }

        if (SettingsStore.INSTANCE.getFlavor() == 2) {
            MainTabActivity.start(activity.activity, bpa);
        } else {
            String webAppUrl = SettingsStore.INSTANCE.prefs.getString("web_app_url", "");
            // The web_app_is preference is reset to false unless the custom logo is enabled.
            if (!IndexConfigStore.INSTANCE.customLogoEnabled) {
                SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                editor.putBoolean("web_app_is", false);
                editor.apply();
            }
            if (!TextUtils.isEmpty(webAppUrl)) {
                MainWebAppActivity.start(activity.activity, webAppUrl);
            } else {
                MainActivity.start(activity.activity, bpa, activity.data);
            }
        }
        activity.handleLaunchIntent();
        activity.finish();

        // Called after finish so the translucent animations apply to this exit.
        activity.overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the splash activity for the host-switch dialog's agree/exit listeners.
     */
    public static class HostCallback {
        public final SplashActivity activity;

        public HostCallback(SplashActivity activity) {
            this.activity = activity;
        }
    }

}
