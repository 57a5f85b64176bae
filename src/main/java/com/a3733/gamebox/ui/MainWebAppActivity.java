/*
 * Hosts a web app page in a WebView. The launching Intent supplies the URL and display options,
 * and initWindow copies them into fields. onCreate configures the window, progress bar and
 * WebView, then onPostCreate attaches the optional "BOX" JavaScript bridge before loading the URL.
 * On every resume after the first, onResume calls the page's onResume() script, except that it
 * reloads once instead when the user has logged in since launch. onActivityResult routes file
 * chooser answers back to the page, and onDestroy releases the WebView, bridge and subscription
 * before the base class teardown.
 */
package com.a3733.gamebox.ui;

import app.util.FileUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.util.WebViewUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.LogUtil;
import app.util.PackageUtils;
import app.util.ToastUtil;

import app.base.ui.EventBus;

import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.DaoManager;
import app.session.PushInitializer;
import app.session.UpdateChecker;

import app.listener.WebAppChromeClient;
import app.listener.WebAppSetDialogListener;
import app.listener.WebAppWebViewClient;

import app.admin.WebPageHelper;

import app.webbridge.JsBridge;

import app.text.TextBuilder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class MainWebAppActivity extends BaseActivity {

    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.ivSetting)
    public View ivSetting;

    public String extraData;
    public String url;
    /**
     * When true, onPostCreate exposes a JsBridge to page scripts as "BOX"; the Intent default is
     * false, while start(Context, String) passes true.
     */
    public boolean addJsInterface;

    public boolean isMorePhotoUp;

    public boolean hideStatusBar;

    /**
     * Progress color from the Intent, defaulting to the white resource color; only a different
     * value changes the bar's styling in onCreate.
     */
    public int progressBarColor;

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        // Without an Intent the fields keep their Java defaults, so url stays null.
        if (intent != null) {
            url = intent.getStringExtra("url");
            addJsInterface = intent.getBooleanExtra("add_js", false);
            hideStatusBar = intent.getBooleanExtra("hide_status_bar", false);
            progressBarColor = intent.getIntExtra("progressbar_color", getResources().getColor(R.color.white));

            isMorePhotoUp = intent.getBooleanExtra("is_more_photo_up", false);
        }

        PackageUtils.getVersionCode(activity);

        activity.getPackageManager();
        activity.getPackageName();

        DaoManager.INSTANCE.daoSession.getLBeanUpdateAlertDao();

        // Starting true when already logged in disables the one-time login reload in onResume;
        // starting false lets the first resume after logging in reload the page.
        reloadedOnResume = AccountManager.instance.isLoggedIn(); // 记录启动时是否已登录
    }

    public JsBridge jsBridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new WebPageHelper(this);

        // When statusBarApplied is set, pads the root view's top by the status bar height so
        // content starts below the status bar.
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        if (hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        new UpdateChecker(activity).checkUpdate(false, true);
        PushInitializer.INSTANCE.initPush(getApplication());
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        try {
            // The default white is skipped; on Lollipop and later the chosen color tints the bar,
            // while older versions and any failure fall back to the white layered drawable.
            if (progressBarColor != getResources().getColor(R.color.white)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
                } else {
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }

        // 选项设置
        RxView.clicks(ivSetting).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new WebAppSetDialogListener(this));

        // Hands the WebView, refresh layout, progress bar and a page client bound to this activity
        // to the shared setup helper; the chrome client is set afterwards, at the end of onCreate.
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, new WebAppWebViewClient(this, swipeRefreshLayout));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets pages in this WebView set and send cookies for other domains; turned off again
            // in onDestroy.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);
        // Appends a fixed suffix to the default user agent so every request from this WebView
        // carries it.
        ws.setUserAgentString(ws.getUserAgentString() + "; yyazwebview");

        webView.setWebChromeClient(new WebAppChromeClient(this));
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_webapp;
    }

    /**
     * Subscription that sets finishRequested; disposed in onDestroy.
     */
    public Disposable finishSubscription;
    public boolean finishRequested; // 接收到finish_activity消息，等待onResume时关闭

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The bridge is added before the page loads below, so scripts see BOX from the first load.
        if (addJsInterface) {
            jsBridge = new JsBridge(activity, webView);
            webView.addJavascriptInterface(jsBridge, "BOX");
        }
        String jsContent = null;
        if (!TextUtils.isEmpty(jsContent)) {
            webView.loadDataWithBaseURL(null, null, "text/html", "UTF-8", null);

            // 收到关闭消息后，在onResume时关闭页面
            finishSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer<String>() {
                @Override
                public void accept(String message) throws Exception {
                    if ("finish_activity".equals(message)) {
                        finishRequested = true;
                    }
                }
            });
        } else {
            // Loads the URL taken from the Intent in initWindow.
            webView.loadUrl(url);
        }
    }

    public boolean reloadedOnResume; // 启动时未登录，则只在登录后刷新一次页面
    public boolean resumed; // 首次onResume时不执行刷新逻辑
    @Override
    public void onResume() {
        super.onResume();

        AnalyticsManager.instance.init(activity);

        // A finish request received while the activity was away closes it here, before any reload
        // or script call.
        if (finishRequested) {
            finish();
            return;
        }

        // The first resume follows the initial load in onPostCreate, so it only sets resumed;
        // later resumes refresh the page.
        if (resumed) {
            boolean refresh = true;
            // Example: launched logged out, so reloadedOnResume is false; after login the next
            // resume reloads once and sets it true, and every later resume calls the page's
            // onResume() script instead.
            if (!reloadedOnResume && AccountManager.instance.isLoggedIn()) {
                refresh = false;
                webView.reload();
                reloadedOnResume = true;
            }

            if (webView != null && refresh) {
                try {
                    // Calls a global onResume() function in the page; Java exceptions from the
                    // call are caught and ignored.
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception ignored) {
                }
            }
        }
        resumed = true;
    }

    public static void start(Context context, String url) {
        // Defaults to exposing the BOX bridge.
        start(context, url, true);
    }

    public static void start(Context context, String url, boolean addJs) {
        // An empty or null URL shows a toast and launches nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }

        Intent intent = TextBuilder.newIntent(context, MainWebAppActivity.class, "url", url);
        intent.putExtra("add_js", addJs);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Same check as start, but the result comes back to the caller's onActivityResult under
     * requestCode.
     */
    public static void startForResult(Activity activity, String url, boolean addJs, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(activity, "url cannot be empty");
            return;
        }

        Intent intent = TextBuilder.newIntent(activity, MainWebAppActivity.class, "url", url);
        intent.putExtra("add_js", addJs);
        activity.startActivityForResult(intent, requestCode);
    }

    // 设置顶部背景色
    public void changeStatusBarColor(String hex) {
        try {
            if (rootView != null && !TextUtils.isEmpty(hex)) {
                // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB"; an unparsable
                // string throws IllegalArgumentException, which is caught so the background stays
                // unchanged.
                rootView.setBackgroundColor(Color.parseColor(hex));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setStatusBarVisibility(boolean visible) {
        try {
            LogUtil.debug("ljs", "setStatusBarVisibility:" + visible);
            if (rootView != null) {
                // Visible restores a top padding equal to the status bar height; hidden sets it to
                // 0.
                final int height = visible ? ViewUtils.getStatusBarHeight(getResources()) : 0;
                LogUtil.debug("ljs", "height=" + height);
                // Posting queues the padding change on the view's message queue, so it runs on the
                // UI thread after the current work.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        rootView.setPadding(rootView.getPaddingLeft(), height,
                                rootView.getPaddingRight(), rootView.getPaddingBottom());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending file chooser callback; answered and cleared when a REQUEST_FILE_PICKER result
     * arrives.
     */
    public ValueCallback<Uri[]> filePickerCallback;
    public final static int REQUEST_FILE_PICKER = 111;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                if (filePickerCallback != null) {
                    // A cancelled pick or missing data yields null, which is reported as an empty
                    // array so the page's chooser request is still answered.
                    Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                    if (result != null) {
                        Uri uri = result;
                        String path = FileUtils.getPath(getApplicationContext(), result);
                        if (path != null) {
                            uri = Uri.fromFile(new File(path));
                        }
                        if (uri != null) {
                            filePickerCallback.onReceiveValue(new Uri[]{uri});
                        }
                    } else {
                        filePickerCallback.onReceiveValue(new Uri[0]);
                    }
                    // Cleared so a later result cannot answer the same request twice.
                    filePickerCallback = null;
                }
                break;
            // Request code 1001 reloads the page on RESULT_OK; other outcomes leave it as is.
            case 1001:
                if (resultCode == RESULT_OK) {
                    webView.reload();
                }
                break;
            default:
                // All other request codes go to GalleryMagic.
                GalleryMagic.handleActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; the exit logic applies only once there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Example: a press at 0 ms shows the toast and records the time; a second at 1500 ms
            // is under 2000 and exits, while one at 2500 ms shows the toast again and restarts the
            // window.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtil.showToast(activity, "再按一次退出");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy: third-party cookies are turned off for this
        // WebView, the WebView is destroyed, the bridge is released and the finish subscription is
        // disposed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        }
        webView.destroy();

        if (jsBridge != null) {
            jsBridge.release();
        }
        EventBus.disposeIfActive(finishSubscription);

        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
