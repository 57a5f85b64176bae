/*
 * WebView client for the H5 page screen. It stores each finished page's title on the activity and
 * decides how link clicks are handled.
 */
package app.etc.settings;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.etc.H5WebViewActivity;
import com.a3733.gamebox.util.WebViewUtils;

import app.util.ActivityUtils;

public class H5WebViewClient extends WebViewUtils.MyWebViewClient {

    public final H5WebViewActivity activity;

    public H5WebViewClient(H5WebViewActivity activity, SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null or empty page title falls back to "网页浏览" (web browsing).
        String newTitle = view.getTitle();
        if (TextUtils.isEmpty(newTitle))
            newTitle = "网页浏览";
        activity.title = newTitle;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // WeChat and QQ links are handed off instead of loaded in the page
        if (url.startsWith("weixin") || url.startsWith("mqq")) {
            // openUrl gets the raw URL. The prefix check has no scheme separator, so any URL that
            // starts with these letters matches.
            ActivityUtils.openUrl(activity.activity, url);
        } else {
            view.loadUrl(url);
        }
        // Returning true means the WebView never loads a link by itself; every other URL is loaded
        // through the loadUrl call above.
        return true;
    }


}
