/*
 * Shows the mission web page in a WebView. initView enables JavaScript, DOM storage and a cache
 * folder. It also drives the progress bar from load progress and exposes JsBridge to page scripts
 * under the name "BOX". The page loads on the first show, and later shows by a logged-in user call
 * the page's onResume function. onDestroy releases the bridge.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.a3733.gamebox.ui.BaseFragment;
import com.wxyx.gamebox.R;

import app.net.WebUrls;
import app.session.AccountManager;
import app.webbridge.JsBridge;

public class MainMissionSjwFragment extends BaseFragment {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @Override
    public void onShownChanged(boolean isShow, boolean firstShow) {
        super.onShownChanged(isShow, firstShow);
        // The URL loads only on the first show. Later shows keep the existing page rather than
        // reloading it.
        if (isShow && firstShow) {
            webView.loadUrl(WebUrls.missionUrl());
        }

        // On later shows with a login, the page's own onResume script function runs so the page
        // can update itself. Any exception from that call is ignored.
        if (isShow && !firstShow && AccountManager.instance.isLoggedIn()) {
            try {
                webView.loadUrl("javascript:onResume()");
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mission;
    }

    @Override
    public void initData() {

    }

    public JsBridge jsBridge;
    @Override
    public void initView(View decorView, ViewGroup contentView, Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setAppCachePath(activity.getCacheDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { // >5.0
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // >=26
            settings.setSafeBrowsingEnabled(false);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 进度完成，移除progress
                if (progressBar == null) {
                    return;
                }

                // At 100 the bar hides. Any other value shows it and sets the progress, so a value
                // of 40 shows a bar at 40.
                if (newProgress == 100) {
                    // 加载完成
                    progressBar.setVisibility(View.GONE);
                } else { // 加载中
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        jsBridge = new JsBridge(activity);
        // Page scripts reach this bridge object as the global "BOX".
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    @Override
    public void onDestroy() {
        // jsBridge stays null if initView never ran, hence the check before releasing it.
        if (jsBridge != null) {
            jsBridge.release();
        }
        super.onDestroy();
    }
}
