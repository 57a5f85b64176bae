/*
 * Exposes Java methods to script running in a WebView: each @JavascriptInterface method is called
 * from the page on a WebView background thread, so work that touches views or the window is posted
 * to the UI thread. Most calls open app screens, return device, account or app details as strings,
 * or start downloads. Two flows wait for an answer through the shared event bus. share() listens
 * for a "share_success" string and then reports the share to the server. wxOAuth2() listens for a
 * WeChat auth event and passes the code back to the page. Both subscriptions are held in fields so
 * each flow keeps at most one listener, and release() disposes them.
 */
package app.webbridge;

import app.box.core.helper.WeChatHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainWebAppActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.collect.GameZeroMainActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliGuideActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.reyun.tracking.sdk.Tracking;
import com.wxyx.gamebox.wxapi.WXEntryActivity;

import app.admin.ShareHelper;
import app.admin.ShortcutIconTask;
import app.base.ui.EventBus;
import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;
import app.net.BaseHttpClient;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.ChannelManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.session.UpdateChecker;
import common.ui.ViewUtils;
import app.util.ActivityUtils;
import app.util.GsonUtils;
import app.util.NetworkUtil;
import app.util.PackageUtils;
import app.util.SystemUtil;
import app.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

/**
 * 供网页调用的 Js 交互接口
 */
public class JsBridge {

    public Activity activity;
    public WebView webView;
    /**
     * Millisecond time of the last login() call that was let through; later calls are compared
     * against it, not against dropped calls.
     */
    public long lastLoginTime; // 解决点击多次进入多次登录的问题
    public UpdateChecker updateChecker;
    /**
     * Non-null only while a share listener is active; cleared when "share_success" arrives or by
     * release(), so share() never stacks a second listener.
     */
    public Disposable shareSubscription;
    /**
     * Non-null while waiting for a WeChat auth result; cleared by WxAuthCallback after the first
     * event or by release().
     */
    public Disposable wxSubscription;
    /**
     * Set on every share() call and read only when the success event arrives, so a later share()
     * replaces the id reported for an earlier pending share.
     */
    public String shareActivity;
    /**
     * Read once at construction and reported to the page through getAuthInfo().
     */
    public int versionCode;

    /**
     * With this constructor webView stays null, so WxAuthCallback drops auth codes instead of
     * passing them to the page.
     */
    public JsBridge(Activity activity) {
        this.activity = activity;
        versionCode = PackageUtils.getVersionCode(activity);
        updateChecker = new UpdateChecker(activity);
    }

    public JsBridge(Activity activity, WebView webView) {
        this(activity);
        this.webView = webView;
    }

    /**
     * Sends the auth request first, then subscribes to auth events unless a listener already
     * exists, so repeated calls share one subscription.
     */
    @JavascriptInterface
    public void wxOAuth2() {
        WeChatHelper.getInstance().sendAuthRequest(activity);
        if (wxSubscription == null) {
            wxSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(WXEntryActivity.AuthEvent.class)
                    .subscribe(new WxAuthCallback());
        }
    }

    /**
     * 接收微信授权结果，把授权码回传给网页
     */
    public class WxAuthCallback implements Consumer<WXEntryActivity.AuthEvent> {
        /**
         * Lets WxUserInfoRunnable reach the bridge's webView from this callback.
         */
        public final JsBridge bridge = JsBridge.this;

        /**
         * Handles one auth event and then stops listening, whether or not the code reached the
         * page; a new wxOAuth2() call subscribes again.
         */
        @Override
        public void accept(WXEntryActivity.AuthEvent event) throws Exception {
            if (event == null) return;

            String code = event.code;

            if (webView != null && activity != null) {
                try {
                    // loadUrl inside the runnable must run on the UI thread, which is not the
                    // thread this consumer is called on.
                    activity.runOnUiThread(new WxUserInfoRunnable(this, code));
                } catch (Exception ignored) {

                }
            }

            EventBus.disposeIfActive(wxSubscription);
            wxSubscription = null;
        }
    }

    @JavascriptInterface
    public void showVideoAd(final int adType) {

    }

    @JavascriptInterface
    public void openInNewFullScreenWindow(String url, String title) {
        // Repeated fast taps from the page are dropped here, so only the first opens a window.
        if (ViewUtils.isFastClick()) return;
        FullScreenWebViewActivity.start(activity, url, title);
    }

    @JavascriptInterface
    public void openInNewFullScreenWindow(String url) {
        if (ViewUtils.isFastClick()) return;
        FullScreenWebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void openInNewWindow(String url) {
        if (ViewUtils.isFastClick()) return;
        WebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void openInNewWindowHiddenToolBar(String url) {
        WebViewActivity.startNoToolBar(activity, url);
    }

    @JavascriptInterface
    public void openInNewWindowRefresh(String url) {
        if (ViewUtils.isFastClick()) return;
        // Request code 1001 tells the calling activity which result to expect; a page that later
        // calls close(true) returns RESULT_OK to it.
        WebViewActivity.startForResult(activity, url, true, 1001);
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtils.openUrl(activity, url);
    }

    @JavascriptInterface
    public void openApp(String packageName) {
        // Installation is checked first so the user sees a message. A package with no launchable
        // activity gives a null intent and is ignored without a message.
        if (!PackageUtils.isInstalled(activity, packageName)) {
            ToastUtil.showToast(activity, "未安装该应用");
            return;
        }
        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage == null) return;
        activity.startActivity(launchIntentForPackage);
    }

    @JavascriptInterface
    public void goToGame(String appId) {
        GameDetailActivity.start(activity, appId);
    }

    @JavascriptInterface
    public void sendEmail(String email) {
        SystemUtil.sendEmail(activity, email, "", "");
    }

    @JavascriptInterface
    public void openQQ(String qq) {
        SystemUtil.openQqChat(activity, qq);
    }

    @JavascriptInterface
    public void makeGold() {
        ActivityUtils.startActivity(activity, BtnMakeGoldActivity.class);
    }

    /**
     * The parameter named activity shadows the field, so the host is reached as this.activity
     * throughout. A JSON parse failure is caught before the dialog or listener is set up, so
     * nothing happens in that case.
     */
    @JavascriptInterface
    public void share(String info, String activity) {
        try {
            // Stored before subscribing so the success handler reports the id from the most recent
            // call.
            shareActivity = activity;
            final ShareInfo shareInfo = GsonUtils.getGson().fromJson(info, ShareInfo.class);
            // The share dialog is a view operation and must be shown on the UI thread.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareHelper.showShareDialog(JsBridge.this.activity, shareInfo);
                }
            });

            if (shareSubscription == null) {
                shareSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Only this exact string ends the listener; any other String on
                                // the bus is ignored and the subscription stays active.
                                if ("share_success".equals(o)) {
                                    // 分享成功的回调
                                    BaseHttpClient client = GameBoxApi.instance;
                                    LinkedHashMap<String, String> params = client.buildCommonParams();
                                    params.put("activity", shareActivity);
                                    client.execute(JsBridge.this.activity, null, JBeanBase.class,
                                            client.buildRequest(EnvConfig.AppConfig.baseUrl + "h5/html/shareActivity",
                                                    params, false, true));
                                    EventBus.disposeIfActive(shareSubscription);
                                    shareSubscription = null;
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String getFrom() {
        return "6";
    }

    @JavascriptInterface
    public void close() {
        activity.finish();
    }

    @JavascriptInterface
    public void close(boolean refresh) {
        // RESULT_OK reaches an activity that started this one for a result, such as
        // openInNewWindowRefresh's caller; with false no result is set.
        if (refresh) activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @JavascriptInterface
    public String getModel() {
        return Build.MODEL;
    }

    @JavascriptInterface
    public String getPackageName() {
        return activity.getPackageName();
    }

    @JavascriptInterface
    public String getProtocolKey() {
        return "PROTOCOL_KEY_PLACEHOLDER";
    }

    @JavascriptInterface
    public String getStatusBarHeight() {
        // Returned as a string because the page reads the bridge's return values as text.
        return String.valueOf(ViewUtils.getStatusBarHeight(activity.getResources()));
    }

    @JavascriptInterface
    public void setScreenOrientation(String val) {
        // On exactly API 26 the request is skipped. Otherwise "0" gives portrait and any other
        // value, including null, gives landscape; for example "1" selects landscape.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // 不处理
        } else {
            activity.setRequestedOrientation("0".equals(val) ?
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @JavascriptInterface
    public void checkUpdate() {
        updateChecker.checkUpdateManually();
    }

    @JavascriptInterface
    public void login() {
        long t = System.currentTimeMillis();
        // Throttle: with a call let through at 1000 ms, a call at 1150 ms is dropped and one at
        // 1250 ms passes, since 250 is not under 200.
        if (t - lastLoginTime < 200) return;
        lastLoginTime = t;
        LoginActivity.startForResult(activity);
    }

    @JavascriptInterface
    public String getToken() {
        return AccountManager.instance.getDecryptedToken();
    }

    /**
     * An empty or null token is rejected with a message before any loading spinner is shown. Both
     * outcomes of the fetch close the spinner, and only success saves the user.
     */
    @JavascriptInterface
    public void onUserLogin(String token) {
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showToast(activity, "token不能为空");
            return;
        }

        ViewUtils.showLoading(activity, "请稍等……");

        AccountManager.instance.fetchUserInfo(activity, token, new AccountManager.LoginListener() {
            @Override
            public void onSuccess(BeanUser user) {
                ViewUtils.dismissLoading();

                AccountManager.instance.saveUser(user);
            }

            @Override
            public void onError(String error) {
                ViewUtils.dismissLoading();
                ToastUtil.showToast(activity, error);
            }
        });
    }

    @JavascriptInterface
    public void setShowRedPoint(boolean isShow) {
        IndexConfigStore.INSTANCE.showRedPoint =isShow;
    }

    /**
     * Runs only when the network check passes. An existing task for the game's id is resumed.
     * Otherwise a new download starts unless the game's package is already installed, in which
     * case nothing happens. Any parse or download exception is only logged.
     */
    @JavascriptInterface
    public void startDownload(String json) {
        try {
            BeanGame beanGame = GsonUtils.getGson().fromJson(json, BeanGame.class);
            DownloadHelper downloadHelper = DownloadHelper.INSTANCE;
            if (NetworkUtil.isNetworkConnected(activity, true)) {
                DownloadTask task;
                // fromJson can yield null for empty input, and a missing id means no existing task
                // is looked up.
                if (beanGame != null && !TextUtils.isEmpty(beanGame.getId())) {
                    task = DownloadHelper.INSTANCE.findTaskById(beanGame.getId());
                } else {
                    task = null;
                }
                if (task != null) {
                    downloadHelper.downloadWithSdCheck(activity, null, task, false);
                } else if (beanGame == null || TextUtils.isEmpty(beanGame.getPackageName())
                        || !PackageUtils.isInstalled(activity, beanGame.getPackageName())) {
                    downloadHelper.downloadWithSdCheck(activity, beanGame, null, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the page's session context into one JSON string: channel, decrypted token, device
     * uuid, cached version code, a fixed company string and the app's visible label; the test flag
     * is always false.
     */
    @JavascriptInterface
    public String getAuthInfo() {
        JSBeanAuthInfo jsBeanAuthInfo = new JSBeanAuthInfo();
        jsBeanAuthInfo.setChannel(ChannelManager.instance.getChannel());
        jsBeanAuthInfo.setTest(false);
        jsBeanAuthInfo.setToken(AccountManager.instance.getDecryptedToken());
        jsBeanAuthInfo.setUuid(SettingsStore.INSTANCE.getUuid());
        jsBeanAuthInfo.setVersionCode(versionCode);
        jsBeanAuthInfo.setCompany("examplecorp");
        String appName = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
        jsBeanAuthInfo.setAppName(appName);
        return GsonUtils.getGson().toJson(jsBeanAuthInfo);
    }

    @JavascriptInterface
    public void changeStatusBarColor(String color) {
        // Ignored unless the host is MainWebAppActivity, the only host type with this method.
        if (activity instanceof MainWebAppActivity) {
            ((MainWebAppActivity) activity).changeStatusBarColor(color);
        }
    }

    @JavascriptInterface
    public void setStatusBarVisibility(boolean visible) {
        if (activity instanceof MainWebAppActivity) {
            ((MainWebAppActivity) activity).setStatusBarVisibility(visible);
        }
    }

    @JavascriptInterface
    public void viewImage(String url) {
        ImageViewerActivity.start(activity, null, url);
    }

    /**
     * true clears FLAG_SECURE so screenshots are allowed; false sets it so the window content is
     * blocked from screenshots. Window flags are changed on the UI thread.
     */
    @JavascriptInterface
    public void setCanScreenShots(final boolean is) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (is) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });
    }

    @JavascriptInterface
    public void showPlatformIntroduced(String url) {
        // The URL is wrapped in a video entry titled "平台介绍" so the standard player can open it.
        BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
        videoBean.setTitle("平台介绍");
        videoBean.setUrl(url);
        VideoPlayerActivity.start(activity, null, videoBean, true);
    }

    /**
     * Short keys map to fixed screens. Any other value is treated as a fully qualified class name
     * and loaded by reflection, so an unknown name such as "abc" throws and is only logged. A null
     * name throws from the switch itself.
     */
    @JavascriptInterface
    public void showActivity(String activityName) {
        switch (activityName) {
            case "index":
                // The current screen is closed before the main screen is started from it.
                activity.finish();
                ActivityUtils.startActivity(activity, MainActivity.class);
                break;
            case "jy": // 进入小号交易的交易大厅
                activity.finish();
                // After finishing, the jump runs 100 ms later on the main thread through
                // MainJumpRunnable, which also posts the trade-hall event.
                new Handler(Looper.getMainLooper()).postDelayed(new MainJumpRunnable(this), 100);
                break;
            case "xhhs": // 进入小号回收
                ActivityUtils.startActivity(activity, IxneLorRecycleActivity.class);
                break;
            case "grzx": // 进入个人中心
                ActivityUtils.startActivity(activity, MyProfileActivity.class);
                break;
            case "tjyx": // 进入平台推荐
                PlayerRecommendActivity.start(activity);
                break;
            case "qd": // 签到
                ActivityUtils.startActivity(activity, ClockInActivity.class);
                break;
            case "zjb": // 赚金币
                makeGold();
                break;
            case "fx": // 分享有奖 / 邀请分享
                ActivityUtils.startActivity(activity, InviteFriendsActivity.class);
                break;
            case "yygl": // 应用管理
                AppManagerActivity.start(activity, 0, true);
                break;
            case "jbzp": // 金币转盘
                ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                break;
            case "jbsc": // 金币商城
                ActivityUtils.startActivity(activity, GoldShopActivity.class);
                break;
            case "qbyx": // 全部游戏
                BtnBtGameListActivity.start(activity, "", "", true);
                break;
            case "lycw": // 零元充玩
                GameZeroMainActivity.start(activity);
                break;
            case "jl": // 进入捡漏页面
                PickUpHomeActivity.start(activity);
                break;
            case "fl": // 进入返利页面
                // A reward mission with id "1" is reported before the guide screen opens.
                GameBoxApi.instance.rewardMission(activity, "1");
                FanliGuideActivity.start(activity);
                break;
            default:
                try {
                    ActivityUtils.startIntent(activity, new Intent(activity, Class.forName(activityName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    // 进入推荐页
    @JavascriptInterface
    public void popToRecommend() {
        PlayerRecommendActivity.start(activity);
    }

    // 跳转到小号交易的详情页
    @JavascriptInterface
    public void goToBoxRoleDetail(String traderId) {
        // Empty ids are ignored, and a non-numeric id such as "12a" fails parseInt and is only
        // logged.
        if (TextUtils.isEmpty(traderId)) return;
        try {
            int tradeId = Integer.parseInt(traderId);
            AccountSaleDetailActivity.startByTradeId(activity, tradeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 首充领取成功后通知隐藏首充券浮标
    @JavascriptInterface
    public void receiveFirstChargeSuccess() {
        // The bus event is emitted from the UI thread, not the bridge thread the page calls on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_first_coupon_hide");
            }
        });
    }

    @JavascriptInterface
    public void bindPhone() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built and shown on the UI thread because the bridge thread cannot
                // create views.
                new BindPhoneDialog(activity).show();
            }
        });
    }

    @JavascriptInterface
    public void createShortcut(String id, String route, String icon) {
        // All three values must be non-empty, or no shortcut task is started.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(route)
                && !TextUtils.isEmpty(icon)) {
            new ShortcutIconTask(activity, route, null, null, activity, icon, id, true).execute();
        }
    }

    @JavascriptInterface
    public void memAuth() {
        ActivityUtils.startActivity(activity, CertificationActivity.class);
    }

    /**
     * Disposes both pending listeners; both capture this bridge and its activity, so this should
     * be called when the host goes away.
     */
    public void release() {
        EventBus.disposeIfActive(shareSubscription);
        shareSubscription = null;
        EventBus.disposeIfActive(wxSubscription);
        wxSubscription = null;
    }

    @JavascriptInterface
    public void submitTrackingPayment(String transactionId, String currencyType, String paymentType, float currencyAmount) {
        // Payments reach the tracking SDK only while the index config enables tracking; otherwise
        // the call does nothing.
        if (IndexConfigStore.INSTANCE.accessTrackingEnabled) {
            Tracking.setPayment(transactionId, currencyType, paymentType, currencyAmount);
        }
    }
}
