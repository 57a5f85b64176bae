/*
 * Web client for FullScreenWebViewActivity that extends the shared WebViewUtils client with the
 * page's refresh layout. Each finished page URL is remembered and passed, with the activity's
 * start URL, to requestExternalUrl. Navigation first goes through interceptUrl, and a navigation
 * to the last finished URL is loaded again in this same view.
 */
package app.etc.settings;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.util.WebViewUtils;

public class FullScreenWebViewClient extends WebViewUtils.MyWebViewClient {
    /**
     * Null until the first page finishes, so the reload branch cannot match before then.
     */
    public String lastUrl;
    public final FullScreenWebViewActivity activity;

    public FullScreenWebViewClient(FullScreenWebViewActivity activity, SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        lastUrl = url;
        WebViewUtils.requestExternalUrl(activity.activity, activity.url, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (WebViewUtils.interceptUrl(activity.activity,
                view, url, activity.url)) {
            return true;
        } else {
            // Reloading the last finished page is handled here directly
            if (lastUrl != null && lastUrl.equals(url)) {
                view.loadUrl(url);
                return true;
            }
        }
        // Returning false lets the WebView load the URL itself.
        return false;
    }
}
