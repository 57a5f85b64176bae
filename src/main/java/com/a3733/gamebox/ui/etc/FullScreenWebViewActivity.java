/*
 * Immersive full-screen WebView page. The start overloads put the URL and options into an Intent,
 * and initWindow reads them back. onCreate posts FINISH so other open instances close, then
 * configures the WebView, the image-based file chooser and the progress bar, and subscribes to
 * FINISH itself. onPostCreate optionally adds the "BOX" JsBridge and loads the URL. finish returns
 * to portrait before closing, and onDestroy releases the WebView, bridge and subscription, opening
 * MainActivity when the page was marked as launched from the launcher.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;


import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.wxyx.gamebox.R;

import app.util.PackageUtils;
import app.util.ToastUtil;
import app.util.ActivityUtils;
import app.base.ui.EventBus;
import app.session.DaoManager;
import app.session.SettingsStore;
import app.admin.WebPageHelper;
import app.webbridge.JsBridge;
import app.etc.settings.FullScreenWebViewClient;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

public class FullScreenWebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public String url;
    public boolean addJs;
    public boolean fromLauncher;
    public String taskLabel;
    public JsBridge jsBridge;

    /**
     * Held so onDestroy can dispose it and this instance stops reacting to FINISH.
     */
    public Disposable finishSubscription;

    public static final String KEY_URL = "url";
    public static final String KEY_ADD_JS = "add_js";
    public static final String KEY_FULL_S = "full_s";
    public static final String KEY_FROM_LAUNCHER = "from_launcher";
    /**
     * Extra holding the label applied to this page's task in the recents list.
     */
    public static final String TASK_LABEL = "task_label";

    /**
     * Event-bus message that makes every subscribed instance finish.
     */
    public static final String FINISH = "FullScreenWebViewActivity.finish";

    /**
     * Defaults to the JS bridge on and the full-screen extra set, via the overload that opens a
     * separate task.
     */
    public static void start(Context context, String url) {
        start(context, url, true, true);
    }

    public static void start(Context context, String url, String taskLabel) {
        start(context, url, true, true, taskLabel);
    }

    /**
     * The query is built in map iteration order with values appended as is. For url "a" and {x:1,
     * y:2} it gives "a?x=1&y=2", and deleteCharAt drops the trailing '&'. An empty map gives "a?",
     * and deleteCharAt then removes the '?' to leave "a".
     */
    public static void start(Context context, String url, Map<String, String> paramMap) {
        if (paramMap != null) {
            StringBuilder sb = new StringBuilder().append(url).append("?");
            for (String key : paramMap.keySet()) {
                sb.append(key);
                sb.append("=");
                sb.append(paramMap.get(key));
                sb.append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
            url = sb.toString();
        }
        // Uses the three-argument overload, so no full-screen extra or new-task flags are added.
        start(context, url, true);
    }

    public static void start(Context context, String url, boolean addJs) {
        // A null or empty URL only shows a toast, and nothing is started.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_JS, addJs);
        ActivityUtils.startIntent(context, intent);
    }

    public static void start(Context context, String url, boolean addJs, boolean fullS) {
        start(context, url, addJs, fullS, null);
    }

    public static void start(Context context, String url, boolean addJs, boolean fullS, String taskLabel) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_JS, addJs);
        intent.putExtra(KEY_FULL_S, fullS);
        if (!TextUtils.isEmpty(taskLabel)) {
            intent.putExtra(TASK_LABEL, taskLabel);
        }
        // Together these two flags make each launch open its own task in recents instead of
        // reusing an existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_toolbar_webview;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
            addJs = intent.getBooleanExtra(KEY_ADD_JS, false);
            intent.getBooleanExtra(KEY_FULL_S, false);
            fromLauncher = intent.getBooleanExtra(KEY_FROM_LAUNCHER, false);
            taskLabel = intent.getStringExtra(TASK_LABEL);
        }
        PackageUtils.init(activity);
        Activity current = activity;
        current.getPackageManager();
        current.getPackageName();
        DaoManager.INSTANCE.daoSession.getLBeanUpdateAlertDao();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 reloads the page only on RESULT_OK and is not passed on. Every other result
        // goes to GalleryMagic.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                webView.reload();
            }
            return;
        }
        GalleryMagic.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. With a press
        // at t=0 and another at t=1500 ms the page closes, but a second press at t=2500 ms only
        // toasts again and resets the timer.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showToast(activity, "再按一次退出游戏");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Added before loadUrl so the page's scripts can reach window.BOX from the first load.
        if (addJs) {
            jsBridge = new JsBridge(activity);
            webView.addJavascriptInterface(jsBridge, "BOX");
        }
        webView.loadUrl(url);
    }

    public long lastBackPressTime;

    /**
     * Holds the WebView's pending chooser callback and is cleared once the image pick succeeds or
     * fails.
     */
    public ValueCallback<Uri[]> fileChooserCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted before this instance subscribes at the end of onCreate, so only previously opened
        // instances receive it and finish.
        EventBus.SingletonHolder.INSTANCE.bus.accept(FINISH); // 结束其他已打开的全屏网页
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reapplied on every onResume as well.
        setFullScreenFlags();

        if (SettingsStore.INSTANCE.isH5KeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        new WebPageHelper(this);
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar,
                new FullScreenWebViewClient(this, swipeRefreshLayout));

        WebSettings webSettings = webView.getSettings();

        webSettings.setUseWideViewPort(true);

        // 设置UserAgent
        if (SettingsStore.INSTANCE.prefs.getBoolean("web_app_is", false)) {
            String ua = webSettings.getUserAgentString();
            webSettings.setUserAgentString(ua + "; yyazwebview");
        }

        // 增加cookie支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        // A hardware layer is requested only when the view is already hardware accelerated.
        if (webView.isHardwareAccelerated()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                fileChooserCallback = callback;
                GalleryMagic.pickImage(activity, new GalleryMagic.MediaCallback() {

                    @Override
                    public void onError(String error) {
                        fileChooserCallback = null;
                        // An empty array still answers the callback, so the WebView's file request
                        // is completed even on error.
                        callback.onReceiveValue(new Uri[0]);
                    }

                    @Override
                    public void onSuccess(String uri) {
                        fileChooserCallback = null;
                        callback.onReceiveValue(new Uri[]{Uri.fromFile(new File(uri))});
                    }
                });

                // Returning true tells the WebView that the app will deliver the chooser result
                // through the callback.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) {
                    return;
                }
                // At 100 the bar is hidden. Any lower value shows it with that progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


        finishSubscription = EventBus.SingletonHolder.INSTANCE.bus
                .ofType(String.class)
                .subscribe(msg -> {
                    if (FINISH.equals(msg)) {
                        // Cleared first so that closing because of the bus message does not reopen
                        // MainActivity in onDestroy.
                        fromLauncher = false;
                        finish();
                    }
                });

        if (!TextUtils.isEmpty(taskLabel)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(taskLabel);
                setTaskDescription(taskDescription);
            }
        }
    }

    @Override
    public void finish() {
        int orientation = getResources().getConfiguration().orientation;
        // When not in portrait, the page requests portrait and retries finish after 400 ms. The
        // retries stop once the configuration reports portrait and super.finish runs.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            // 先恢复竖屏，稍后再关闭
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    finish();
                }
            }, 400);
        } else {
            super.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the third-party cookie setting from onCreate before the WebView is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, false);
        }
        webView.destroy();
        if (jsBridge != null) {
            jsBridge.release();
        }
        EventBus.disposeIfActive(finishSubscription);
        // Set from the from_launcher extra in initWindow and cleared when the close comes from a
        // FINISH message.
        if (fromLauncher) {
            // 转到主界面
            ActivityUtils.startActivity(activity, MainActivity.class);
        }
        super.onDestroy();
    }

    /**
     * Lets onResume tell the first resume after creation apart from later resumes following a
     * pause.
     */
    public boolean firstResume = true;

    @Override
    public void onResume() {
        setFullScreenFlags();
        // The first resume is skipped because the page is still loading from onPostCreate. Later
        // resumes call the page's JavaScript onResume and ignore any exception.
        if (!firstResume && webView != null) { // 仅在paused之后的resume触发
            try {
                webView.loadUrl("javascript:onResume()");
            } catch (Exception ignored) {
            }
        }
        firstResume = false;
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void setFullScreenFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // Hides the navigation bar. Sticky immersive mode lets a swipe reveal the bars briefly
            // before they hide again.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
