/*
 * Shows web pages in one of two modes chosen by the "is_3733" intent extra: own-site mode, started
 * through start3733, and pay mode, started for a result through startPay. initWindow reads the
 * extra, and onCreate then uses it to hide or show the close button. The custom web client uses
 * the same flag to route link clicks. In own-site mode, links leaving the site launch a pay-mode
 * copy of this screen, and a pay-mode screen reports RESULT_OK to its caller whenever it finishes.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.util.WebViewUtils;

public class GMWebViewActivity extends WebViewActivity {

    /**
     * Set from the intent in initWindow; it stays false when there is no intent or no extra, and
     * it is also copied into the base class's ownSiteFlag.
     */
    public boolean isOwnSite;

    public boolean isTitleEmpty(CharSequence sequence) {
        return TextUtils.isEmpty(sequence);
    }

    /**
     * The caller receives request code 1001 in onActivityResult with RESULT_OK however the page
     * ends, because finish sets that result without condition in pay mode.
     */
    public static void startPay(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(activity, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(activity, GMWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_3733", false);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Starts without waiting for a result, and the close button is hidden in this mode.
     */
    public static void start3733(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, GMWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_3733", true);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        if (getIntent() != null) {
            isOwnSite = getIntent().getBooleanExtra("is_3733", false);
        }
        ownSiteFlag = isOwnSite;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnClose.setVisibility(isOwnSite ? View.GONE : View.VISIBLE);
    }

    @Override
    public void finish() {
        if (!isOwnSite) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is consumed by returning true; any link not routed elsewhere is loaded
                // in this same web view, so a pay page that redirects to another page stays on
                // this screen.
                if (isOwnSite) {
                    // Pages outside the own site are opened in a separate payment screen
                    if (!url.contains("gamebox.example")) {
                        startPay(activity, url);
                        return true;
                    }
                } else {
                    // Only in pay mode are "weixin" URLs handed to ActivityUtils.openUrl; in
                    // own-site mode such a URL fails the contains check above and goes to startPay
                    // instead.
                    if (url.startsWith("weixin")) {
                        ActivityUtils.openUrl(activity, url);
                        return true;
                    }
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (isTitleEmpty(title)) {
                    // Fixed fallback title for pages without one; title keeps the shown value.
                    title = "网页浏览";
                }
                // tvTitle may be null, but the title field is still updated, so later code reads
                // the same title that would have been shown.
                if (tvTitle != null)
                    tvTitle.setText(title);
                GMWebViewActivity.this.title = title;
            }
        };
    }
}
