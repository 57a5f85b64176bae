/*
 * Page client for the web view fragment. It records each finished page's title on the fragment and
 * keeps that page's URL, and it handles link loads. WebViewUtils.interceptUrl is asked first and
 * can claim a link. A link equal to the last finished URL is loaded again directly, and any other
 * link is left to the WebView.
 */
package app.listener;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.MainWebViewFragment;
import com.a3733.gamebox.util.WebViewUtils;

public class WebViewPageClient extends WebViewUtils.MyWebViewClient {
    public String lastUrl;
    public final MainWebViewFragment fragment;

    public WebViewPageClient(MainWebViewFragment fragment, SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String webTitle = view.getTitle();
        if (TextUtils.isEmpty(webTitle)) {
            webTitle = "网页浏览";
        }
        // The page title, or a fixed fallback title when the title is null or empty, is written
        // into the fragment's url field.
        fragment.url = webTitle;
        lastUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (WebViewUtils.interceptUrl(fragment.activity, view, url, fragment.loadedUrl)) {
            return true;
        }
        // lastUrl stays null until the first page finishes, so before then only the interceptor
        // can claim a link.
        if (lastUrl != null && lastUrl.equals(url)) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }
}
