/*
 * Butter Knife binding for MainWebAppActivity. The constructor looks up each annotated view by id
 * in the source view and stores it in the activity's matching field, and unbind clears those
 * fields and the stored target. Required lookups throw if a view is missing or has the wrong type.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MainWebAppActivity_ViewBinding implements Unbinder {
    public MainWebAppActivity target;

    public MainWebAppActivity_ViewBinding(MainWebAppActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ivSetting = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting'");
    }

    @Override
    public void unbind() {
        MainWebAppActivity target = this.target;
        // A second unbind throws, since the first already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.swipeRefreshLayout = null;
        target.webView = null;
        target.progressBar = null;
        target.ivSetting = null;
    }
}
