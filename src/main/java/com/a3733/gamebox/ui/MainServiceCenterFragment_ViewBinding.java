/*
 * Assigns the fragment's root layout, title, WebView, progress bar and swipe-refresh layout from
 * the source view, and each required lookup fails if its id is missing or has the wrong type.
 * unbind releases the target, throws on a second call, and nulls the title, WebView, progress bar
 * and swipe-refresh fields.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.wxyx.gamebox.R;

public class MainServiceCenterFragment_ViewBinding implements Unbinder {
  public MainServiceCenterFragment target;

  public MainServiceCenterFragment_ViewBinding(MainServiceCenterFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainServiceCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
