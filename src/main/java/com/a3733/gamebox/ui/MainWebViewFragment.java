/*
 * Shows a web page inside a fragment. initData reads the URL and options from the arguments.
 * initView styles the progress bar, configures the WebView and optional "BOX" bridge, and loads
 * the URL. On later resumes, onResume reloads once after a login or otherwise calls the page's
 * onResume() script. onActivityResult answers file chooser requests, and onDestroy releases the
 * WebView, bridge and subscription.
 */
package com.a3733.gamebox.ui;

import app.util.FileUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.util.WebViewUtils;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

import app.util.ActivityUtils;
import app.util.PackageUtils;

import app.session.AccountManager;
import app.session.DaoManager;

import app.listener.WebFileChooserClient;
import app.listener.WebViewPageClient;

import app.admin.WebPageHelper;

import app.webbridge.JsBridge;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

public class MainWebViewFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public String url;
    public String loadedUrl;
    public boolean addJsInterface;

    public boolean isMorePhotoUp;

    public int progressBarColor;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            // Defaults to true when absent; newInstance never sets add_js, so fragments built
            // there always get the bridge.
            addJsInterface = bundle.getBoolean("add_js", true);
            bundle.getBoolean("hide_status_bar", false);
            // Defaults to the white resource color, which initView treats as no custom color.
            progressBarColor = bundle.getInt("progressbar_color", getResources().getColor(R.color.white));

            isMorePhotoUp = bundle.getBoolean("is_more_photo_up", false);
            bundle.getBoolean("is_auto_layout_height", false);
        }

        PackageUtils.getVersionCode(activity);

        activity.getPackageManager();
        activity.getPackageName();

        DaoManager.INSTANCE.daoSession.getLBeanUpdateAlertDao();

        // True at start means no one-time reload after login; false makes the first resume after
        // logging in reload the page.
        reloadedOnResume = AccountManager.instance.isLoggedIn(); // 记录启动时是否已登录
    }

    public JsBridge jsBridge;

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        try {
            // Only a non-white color changes the bar: it is tinted on Lollipop and later, and gets
            // the white layered drawable on older versions or after any failure.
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

        // Shared setup with a page client bound to this fragment; the file chooser chrome client
        // is set after it.
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, new WebViewPageClient(this, swipeRefreshLayout));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);

        webView.setWebChromeClient(new WebFileChooserClient(this));

        // Added before loadUrl below so scripts see BOX on the first load.
        if (addJsInterface) {
            jsBridge = new JsBridge(activity, webView);
            webView.addJavascriptInterface(jsBridge, "BOX");
        }

        String jsContent = null;

        if (!TextUtils.isEmpty(jsContent)) {

            webView.loadDataWithBaseURL(null, null, "text/html", "UTF-8", null);

            // 收到关闭消息时记录下来
            finishSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer<String>() {
                @Override
                public void accept(String message) throws Exception {
                    if ("finish_activity".equals(message)) {
                        finishRequested = true;
                    }
                }
            });
        } else {
            // Loads the URL from the arguments.
            webView.loadUrl(url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_webview;
    }

    public Disposable finishSubscription;
    public boolean finishRequested; // 接收到finish_activity消息

    public AppCompatActivity hostActivity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new WebPageHelper(activity);
        // Precondition: the host must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        hostActivity = (AppCompatActivity) activity;
    }

    public boolean reloadedOnResume; // 启动时未登录，则只在登录后刷新一次页面
    public boolean resumed; // 首次onResume时不执行刷新逻辑
    @Override
    public void onResume() {
        super.onResume();

        // The first resume only records resumed; later ones either reload once after a login since
        // launch or call the page's onResume() script.
        if (resumed) {
            boolean refresh = true;
            if (!reloadedOnResume && AccountManager.instance.isLoggedIn()) {
                refresh = false;
                webView.reload();
                reloadedOnResume = true;
            }

            if (webView != null && refresh) {
                try {
                    // Java exceptions from the script call are caught and ignored.
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception ignored) {
                }
            }
        }
        resumed = true;
    }

    /**
     * Stores url and trans_status_bar in the arguments that initData reads.
     */
    public static MainWebViewFragment newInstance(String url, boolean needTransStatusBar) {
        MainWebViewFragment fragment = new MainWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("trans_status_bar", needTransStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ValueCallback<Uri[]> filePickerCallback;
    public final static int REQUEST_FILE_PICKER = 111;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_PICKER :
                if (filePickerCallback != null) {
                    // Cancelled or empty results become null and are answered with an empty array
                    // so the request still completes.
                    Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
                    if (result != null) {
                        Uri uri = result;
                        String path = FileUtils.getPath(activity.getApplicationContext(), result);
                        if (path != null) {
                            uri = Uri.fromFile(new File(path));
                        }
                        if (uri != null) {
                            filePickerCallback.onReceiveValue(new Uri[] { uri });
                        }
                    } else {
                        filePickerCallback.onReceiveValue(new Uri[] { });
                    }
                    // Cleared so the request is answered only once.
                    filePickerCallback = null;
                }
                break;
            // Request 1001 reloads the page only on RESULT_OK.
            case 1001 :
                if (resultCode == Activity.RESULT_OK) {
                    webView.reload();
                }
                break;
            default:
                // Other request codes go to GalleryMagic.
                GalleryMagic.handleActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a view that was never bound or was already unbound; cookies are
        // turned off and the WebView destroyed before the bridge and subscription are released and
        // super runs.
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
            }
            webView.destroy();
        }

        if (jsBridge != null) {
            jsBridge.release();
        }

        EventBus.disposeIfActive(finishSubscription);

        super.onDestroy();
    }

}
