/*
 * Web view client for the service center page. It remembers the last finished url and passes each
 * finished page to WebViewUtils.requestExternalUrl together with the fragment's base url.
 */
package app.listener;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.MainServiceCenterFragment;
import com.a3733.gamebox.util.WebViewUtils;

public class ServiceCenterWebViewClient extends WebViewUtils.MyWebViewClient {

    public final MainServiceCenterFragment fragment;
    public String lastUrl;

    public ServiceCenterWebViewClient(MainServiceCenterFragment fragment, SwipeRefreshLayout swipeRefresh) {
        super(swipeRefresh);
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        lastUrl = url;
        WebViewUtils.requestExternalUrl(fragment.activity, fragment.url, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Urls that WebViewUtils.interceptUrl handles are consumed here. Otherwise, a link to the
        // last finished page is reloaded by hand, and any other url is left to the web view's
        // default loading.
        if (WebViewUtils.interceptUrl(fragment.activity, view, url, fragment.url)) {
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
