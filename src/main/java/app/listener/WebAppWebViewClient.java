/*
 * Web view client for the web app activity. After each page finishes, it stores the page title in
 * the activity's extraData and remembers the url, which later decides how links are handled.
 */
package app.listener;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.MainWebAppActivity;
import com.a3733.gamebox.util.WebViewUtils;

public class WebAppWebViewClient extends WebViewUtils.MyWebViewClient {
    public final MainWebAppActivity activity;

    public String lastUrl;

    public WebAppWebViewClient(MainWebAppActivity activity, SwipeRefreshLayout swipeRefresh) {
        super(swipeRefresh);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String title = webView.getTitle();
        // An empty title falls back to a fixed default string.
        if (TextUtils.isEmpty(title))
            title = "网页浏览";
        activity.extraData = title;
        lastUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links that WebViewUtils.interceptUrl accepts are consumed first. A repeat of the last
        // finished url is reloaded by hand, and other urls fall through to default loading.
        if (WebViewUtils.interceptUrl(activity.activity, view, url, activity.url)) {
            return true;
        } else {
            // reload the same url in this view
            if (lastUrl != null && lastUrl.equals(url)) {
                view.loadUrl(url);
                return true;
            }
        }
        return false;
    }
}
