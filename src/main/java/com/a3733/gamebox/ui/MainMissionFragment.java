/*
 * Shows the mission web page in a WebView inside a pull-to-refresh layout and links page scripts
 * to the app through a JsBridge. initView configures the WebView once: load progress drives the
 * progress bar, a finished page stops the refresh spinner, and a pull gesture reloads the page.
 * The page is loaded from onShownChanged rather than during setup, and the bridge is released in
 * onDestroy.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wxyx.gamebox.R;

import app.net.WebUrls;
import app.webbridge.JsBridge;

public class MainMissionFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public JsBridge jsInterface;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mission;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true); //开启H5 缓存
        webSettings.setAppCachePath(activity.getCacheDir().getAbsolutePath()); //缓存路径
        webSettings.setSavePassword(false); //关闭密码保存提醒
        webSettings.setDomStorageEnabled(true); //开启Dom storage API
        webSettings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            webSettings.setSafeBrowsingEnabled(false);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The binding's unbind sets progressBar to null while the WebView can still report
                // progress, so any callback that arrives after that is ignored.
                if (progressBar == null)
                    return;

                // 100 marks a finished load: at 40 the bar is shown and filled to 40, and at 100
                // it is hidden.
                if (newProgress == 100)
                    progressBar.setVisibility(View.GONE);
                else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        jsInterface = new JsBridge(activity);
        // Page scripts reach the bridge as the global BOX. It must be registered before a page
        // loads, which holds here because loading starts only in onShownChanged.
        webView.addJavascriptInterface(jsInterface, "BOX");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the spinner started by a pull; null-checked for the same reason as the
                // progress bar, since the view may already be unbound.
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });

    }



    @Override
    public void onDestroy() {
        if (jsInterface != null) {
            jsInterface.release();
        }
        super.onDestroy();
    }

    @Override
    public void onShownChanged(boolean shown, boolean resume) {
        super.onShownChanged(shown, resume);
        // A true resume flag loads the mission URL afresh. A false flag only calls the page's own
        // onResume function, and any exception from that call is ignored.
        if (shown && resume) {
            webView.loadUrl(WebUrls.missionUrl());
        }

        if (shown && !resume) {
            try {
                webView.loadUrl("javascript:onResume()");
            } catch (Exception ignored) {

            }
        }
    }

}
