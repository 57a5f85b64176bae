/*
 * Shows a web page full-screen in a WebView with swipe-to-refresh and a progress bar, and can
 * expose a JsBridge object to the page's scripts. start checks the URL and puts it and an add_js
 * flag in the intent. initWindow reads both into fields, onCreate sets up the WebView, and
 * onPostCreate adds the bridge and loads the page. Back first walks the page history and then asks
 * before closing, while the toolbar's close icon leaves at once. The menu acts on the url field:
 * reload, copy, open in a browser, or share.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;
import app.util.PackageUtils;
import app.util.SystemUtil;
import app.util.ToastUtil;
import app.session.DaoManager;
import app.etc.settings.H5WebViewClient;
import app.webbridge.JsBridge;
import app.admin.ShareHelper;
import app.text.TextBuilder;
import common.ui.ViewUtils;

public class H5WebViewActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Read from the "url" extra; it is the page loaded in onPostCreate and the link used by the
     * copy, browser and share menu items.
     */
    public String url;
    /**
     * Given to the share dialog as both its title and its text.
     */
    public String title;
    /**
     * When true, onPostCreate registers jsBridge under the name "BOX" before the page loads.
     */
    public boolean addJs;

    /**
     * Non-null only when addJs was true; released in onDestroy.
     */
    public JsBridge jsBridge;

    /**
     * Through this overload the bridge is on by default, but an intent built elsewhere without
     * "add_js" reads as false in initWindow.
     */
    public static void start(Context context, String url) {
        start(context, url, true);
    }

    public static void start(Context context, String url, boolean addJs) {
        // A null or empty URL shows a toast and starts nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = TextBuilder.newIntent(context, H5WebViewActivity.class, "url", url);
        intent.putExtra("add_js", addJs);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        // With no intent, url stays null and addJs stays false.
        if (intent != null) {
            url = intent.getStringExtra("url");
            addJs = intent.getBooleanExtra("add_js", false);
        }

        int versionCode = PackageUtils.getVersionCode(activity);
        PackageManager pm = activity.getPackageManager();
        String pkgName = activity.getPackageName();
        DaoManager.INSTANCE.daoSession.getLBeanUpdateAlertDao();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_webview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the bound webView, swipeRefreshLayout and progressBar, so it relies on them being
        // set by the time super.onCreate returns.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebViewUtils.setupWebView(webView,
                activity, swipeRefreshLayout, progressBar,
                new H5WebViewClient(this, swipeRefreshLayout));
    }

    @SuppressWarnings("JavascriptInterface")
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The interface is added before loadUrl, so the page's scripts can reach "BOX" from the
        // first load.
        if (addJs) {
            jsBridge = new JsBridge(activity);
            webView.addJavascriptInterface(jsBridge, "BOX");
        }
        webView.loadUrl(url);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        // The toolbar shows no title, and the up indicator is replaced by a close icon.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            // Calling the superclass's back handling also skips the exit confirmation dialog shown
            // by onBackPressed.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // skips the web history and leaves directly
                    H5WebViewActivity.super.onBackPressed();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored; an OK result for request code 1001 reloads the page, and
        // other request codes do nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1001) {
            webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back one page while the WebView has history; only at the first page does it ask
        // for confirmation, and finish runs when the dialog calls the listener.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            ViewUtils.showConfirmDialog(activity, "确认要退出游戏？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items inflated here are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // jsBridge is null when the page was opened without the bridge.
        if (jsBridge != null) {
            jsBridge.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeated tap is consumed by returning true, without any action.
        if (ViewUtils.isFastClick()) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.action_refresh: // 刷新
                webView.reload();
                return true;
            case R.id.action_copy_url: // 复制链接
                SystemUtil.copyToClipboard(activity, url);
                ToastUtil.showToast(activity, "已复制到剪切板");
                return true;
            case R.id.action_open_in_browser: // 浏览器打开
                ActivityUtils.openUrl(activity, url);
                return true;
            case R.id.action_share:
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(title);
                shareInfo.setText(title);
                shareInfo.setUrl(url);
                // ShareInfo carries the title, text and link for the share dialog.
                ShareHelper.showShareDialog(activity, shareInfo);
                return true;
            default:
                // Items not handled here, such as home, go to the base activity.
                return super.onOptionsItemSelected(item);
        }
    }
}
