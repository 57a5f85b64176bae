/*
 * Binds the full-screen web page screen's swipe-refresh container, web view and progress bar from
 * an inflated view hierarchy, and later clears them. The constructor looks up each view by id and
 * writes it straight into the activity's fields. unbind may run only once after that, because a
 * second call finds no target and throws.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class FullScreenWebViewActivity_ViewBinding implements Unbinder {
    public FullScreenWebViewActivity target;

    /**
     * Each lookup is required: a missing id or a view of another type fails here with the quoted
     * field name in the error, instead of leaving a null field.
     */
    public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity fullScreenWebViewActivity, View view) {
        this.target = fullScreenWebViewActivity;
        fullScreenWebViewActivity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        fullScreenWebViewActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        fullScreenWebViewActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FullScreenWebViewActivity fullScreenWebViewActivity = this.target;
        // Target is cleared first, so this branch runs only once; nulling the fields drops the
        // activity's references to its views.
        if (fullScreenWebViewActivity != null) {
            this.target = null;
            fullScreenWebViewActivity.swipeRefreshLayout = null;
            fullScreenWebViewActivity.webView = null;
            fullScreenWebViewActivity.progressBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
