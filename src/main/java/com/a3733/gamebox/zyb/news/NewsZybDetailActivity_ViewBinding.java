/*
 * Binds the detail activity's title, WebView, comment list and refresh layout from the given
 * source view, and unbind releases them. The constructor must run before those fields are used,
 * and unbind may run only once.
 */
package com.a3733.gamebox.zyb.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.wxyx.gamebox.R;

public class NewsZybDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind nulls it so that a repeat call can be detected.
     */
    public NewsZybDetailActivity target;

    public NewsZybDetailActivity_ViewBinding(NewsZybDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.llComments = Utils.findRequiredViewAsType(source, R.id.llComments, "field 'llComments'", LinearLayout.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
        MyNestedScrollView scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    }

    @Override
    public void unbind() {
        NewsZybDetailActivity target = this.target;
        // Unbinding a second time throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the activity's view fields are null, so any use after unbind finds no
        // view.
        target.tvTitle = null;
        target.webView = null;
        target.llComments = null;
        target.rvComment = null;
        target.swipeRefreshLayout = null;
    }
}
