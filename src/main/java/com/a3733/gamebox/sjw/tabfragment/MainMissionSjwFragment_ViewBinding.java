/*
 * Binds MainMissionSjwFragment's webView and progressBar fields to views in the given layout,
 * throwing if either id is missing; unbind clears both fields and throws if it is called a second
 * time.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MainMissionSjwFragment_ViewBinding implements Unbinder {
  public MainMissionSjwFragment target;

  public MainMissionSjwFragment_ViewBinding(MainMissionSjwFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MainMissionSjwFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
