/*
 * Butter Knife binding for MainWebViewFragment. The constructor finds the refresh layout, WebView
 * and progress bar by id in the fragment's root view and assigns them to its fields, throwing if
 * one is missing or of the wrong type; unbind nulls those fields.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MainWebViewFragment_ViewBinding implements Unbinder {
    public MainWebViewFragment target;

    public MainWebViewFragment_ViewBinding(MainWebViewFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MainWebViewFragment target = this.target;
        // Unbinding twice throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.webView = null;
        target.progressBar = null;
    }
}
