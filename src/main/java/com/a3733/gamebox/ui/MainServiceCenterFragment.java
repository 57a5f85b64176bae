/*
 * Hosts a web page in a WebView with pull-to-refresh and a progress bar. newInstance appends the
 * map entries to the URL as a query string and stores it with the status-bar flag in the
 * arguments. initData reads both back, so it must run before initView uses them. initView pads the
 * title for the status bar, exposes a JsBridge to page scripts, configures the WebView through
 * WebViewUtils and loads the URL. onResume calls the page's onResume script function, and
 * onDestroy destroys the WebView.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.util.WebViewUtils;
import com.wxyx.gamebox.R;

import app.listener.ServiceCenterWebViewClient;
import app.webbridge.JsBridge;
import common.ui.ViewUtils;

import java.util.Map;

public class MainServiceCenterFragment extends BaseFragment {

    @BindView(R.id.rootView)
    public LinearLayout rootView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    public HMSwipeRefreshLayout swipeRefreshLayout;

    public boolean transStatusBar;
    public String url;

    /**
     * Builds the query from the map, for example base URL "base" and {a=1, b=2} giving
     * "base?a=1&b=2". Pairs follow the map's iteration order, values are appended without
     * encoding, and a null value becomes the text "null".
     */
    public static MainServiceCenterFragment newInstance(boolean transStatusBar, String url, Map<String, String> map) {
        MainServiceCenterFragment fragment = new MainServiceCenterFragment();
        if (map != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?");
            for (String key : map.keySet()){
                sb.append(key);
                sb.append("=");
                sb.append(map.get(key));
                sb.append("&");
            }
            // Removes the trailing "&". With an empty map it removes the "?" instead, so the URL
            // is returned unchanged.
            sb.deleteCharAt(sb.length() - 1);
            url = sb.toString();
        }

        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_new;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Assumes the arguments are set, as newInstance always does; a fragment created without
        // them would throw here.
        transStatusBar = arguments.getBoolean("trans_status_bar", false);
        url = arguments.getString("url");
    }

    @Override
    public void initView(@NonNull View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Adds the status-bar height to the 12dp top padding. For example, 36px plus 72px gives a
        // top padding of 108px.
        if (transStatusBar) {
            int padding = ViewUtils.dp2px(12);
            int y = ViewUtils.getStatusBarHeight(getResources());
            tvTitle.setPadding(padding, padding + y, padding, padding);
        }

        //JS Bridge for WebView
        webView.addJavascriptInterface(new JsBridge(activity), "BOX");

        // WebViewUtils receives the swipe layout and progress bar along with a client that holds
        // this fragment, so page loading can drive both widgets.
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar,
                new ServiceCenterWebViewClient(this, swipeRefreshLayout));

        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The field can be null after unbind, so destroy is called only when the view is still
        // bound.
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            try {
                // Calls the page's onResume script function each time the fragment resumes; any
                // exception is ignored so that resuming never fails because of the page.
                webView.loadUrl("javascript:onResume()");
            } catch (Exception ignored) {
            }
        }
    }

}
