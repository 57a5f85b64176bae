/*
 * Sets up and drives the app's embedded web pages: building and configuring WebViews, loading HTML
 * strings, routing special URLs and reporting cross-domain navigation to the app API. setupWebView
 * joins a MyWebViewClient, a progress-bar chrome client and a pull-to-refresh reload on one
 * WebView and its SwipeRefreshLayout, and the client toggles that layout as pages start, fail and
 * finish. interceptUrl returns true for URLs it handles itself and keeps the static
 * tenpayRedirected flag across calls.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.net.GameBoxApi;
import app.util.ActivityUtils;
import app.util.PackageUtils;

import common.ui.ViewUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WebViewUtils {

    /**
     * Only password saving, single-column layout and, from API 26, safe browsing are set here; no
     * clients, JavaScript or cache as in setupWebView.
     */
    public static WebView createWebView(Context context) {
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//26
            settings.setSafeBrowsingEnabled(false);
        }
        settings.setSavePassword(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        return webView;
    }

    /**
     * Reports gotoUrl to the api/common/exurl endpoint only when its getDomain result differs from
     * fromUrl's and it is not on either payment host checked below; the reply is not used.
     */
    public static void requestExternalUrl(Activity activity, String fromUrl, String gotoUrl) {
        String fromDomain = getDomain(fromUrl);
        String gotoDomain = getDomain(gotoUrl);
        if (!fromDomain.equals(gotoDomain)
                && !gotoUrl.contains("mclient.alipay.com")
                && !gotoUrl.contains("wx.tenpay.com")) {
            GameBoxApi apiClient = GameBoxApi.instance;
            LinkedHashMap<String, String> params = apiClient.buildCommonParams();
            params.put("url", gotoUrl);
            apiClient.execute(activity, null, JBeanBase.class,
                    apiClient.buildRequest("api/common/exurl", params, apiClient.isDebug, true));
        }
    }

    /**
     * 获取域名
     */
    public static String getDomain(String url) {
        String domain = "";
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                domain = Uri.parse(url).getHost();
            } catch (Exception e) {
                return domain;
            }
            try {
                if (!TextUtils.isEmpty(domain) && domain.contains(".")) {
                    // Only the first host label is dropped, so a.b.c gives b.c and b.c gives c;
                    // sibling subdomains of one parent therefore count as the same domain. Empty,
                    // null or non-http input gives an empty string.
                    domain = domain.substring(domain.indexOf(".") + 1);
                }
            } catch (Exception e) {
            }
        }
        return domain;
    }

    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public static class MyWebViewClient extends WebViewClient {
        public SwipeRefreshLayout refreshLayout;
        /**
         * Set by a load error and consumed by the next onPageStarted, so a retry after a failure
         * keeps pull-to-refresh enabled.
         */
        public boolean pendingError;

        public MyWebViewClient(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (pendingError) {
                pendingError = false;
            } else {
                // Normal loads disable pull-to-refresh; only onReceivedError turns it back on for
                // a retry.
                refreshLayout.setEnabled(false);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            pendingError = true;
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            refreshLayout.setRefreshing(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation stays in this WebView; returning true stops WebView from loading it
            // a second time.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * refreshLayout must be non-null, as both the default client and the refresh listener use it;
     * pbLoading may be null.
     */
    public static void setupWebView(final WebView webView, final Activity activity, SwipeRefreshLayout refreshLayout,
                                    final ProgressBar pbLoading, MyWebViewClient myWebViewClient) {
        if (myWebViewClient == null)
            myWebViewClient = new MyWebViewClient(refreshLayout);

        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(activity.getCacheDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//26
            settings.setSafeBrowsingEnabled(false);
        }

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads leave the WebView: the URL goes to an ACTION_VIEW intent for another
                // app to handle.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ActivityUtils.startIntent(activity, intent);
            }
        });

        webView.setWebViewClient(myWebViewClient);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pbLoading == null)
                    return;
                // Any value below 100 shows the bar again, so each new load brings it back.
                if (newProgress == 100) {
                    pbLoading.setVisibility(View.GONE);
                } else {
                    pbLoading.setVisibility(View.VISIBLE);
                    pbLoading.setProgress(newProgress);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
    }

    public static boolean tenpayRedirected;

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || ".:/?=&%-_~#+,;@".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.append('"').toString();
    }

    /**
     * Returns true when the URL was handled here, false to let the normal load continue. The
     * PayTask interceptor is tried first; its result callback loads the return URL through
     * runOnUiThread because WebView must be used on the UI thread.
     */
    public static boolean interceptUrl(final Activity activity, final WebView webView, String url, String pageUrl) {
        if (new PayTask(activity).payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                // 支付结果返回
                final String returnUrl = result.getReturnUrl();
                if (!TextUtils.isEmpty(returnUrl)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(returnUrl);
                        }
                    });
                }
            }
        })) {
            return true;
        } else if (url.startsWith("mqq") || url.startsWith("wtloginmqq")) {
            if (PackageUtils.isInstalled(activity, "com.tencent.mobileqq")
                    || PackageUtils.isInstalled(activity, "com.tencent.tim")) {
                ActivityUtils.openUrl(activity, url);
                webView.goBack();
            } else {
                ViewUtils.toast(activity, "请先安装手机QQ");
            }
            return true;
        } else if (url.startsWith("weixin") || url.startsWith("tel")) {
            ActivityUtils.openUrl(activity, url);
            return true;
        } else if (url.startsWith("http") && url.contains("wx.tenpay.com")) {
            String referrer = "http://u.gamehub.example";
            if (pageUrl.contains("api2.gamehub.example")) {
                referrer = "https://api2.gamehub.example";
            }
            // On these two releases the Referer is supplied by loading a tiny page, with the
            // referrer as base URL, that redirects by script; the flag makes the next interception
            // of the payment URL return false so the redirect can load instead of looping.
            if ("4.4.3".equals(Build.VERSION.RELEASE) ||
                    "4.4.4".equals(Build.VERSION.RELEASE)) {
                if (tenpayRedirected)
                    return false;
                String html = "<script>window.location.href=" + toJsStringLiteral(url) + ";</script>";
                webView.loadDataWithBaseURL(referrer, html, "text/html", "utf-8", referrer);
                tenpayRedirected = true;
            } else {
                HashMap<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", referrer);
                webView.loadUrl(url, extraHeaders);
                return true;
            }
        } else {
            // Any URL reaching this branch clears the flag, so a later payment page is redirected
            // again.
            tenpayRedirected = false;
        }
        return false;
    }

}
