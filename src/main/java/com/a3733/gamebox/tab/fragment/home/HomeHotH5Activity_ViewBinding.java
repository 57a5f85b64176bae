/*
 * Binds the article screen's four text views and its WebView from the layout onto the activity.
 * unbind clears those fields one time, so the activity stops holding them.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomeHotH5Activity_ViewBinding implements Unbinder {
  public HomeHotH5Activity target;

  public HomeHotH5Activity_ViewBinding(HomeHotH5Activity target, View source) {
    this.target = target;

    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tvBlack, "field 'tvBlack'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    HomeHotH5Activity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled. Every field
    // bound in the constructor, tvComments included, is set back to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComments = null;
    target.tvPraise = null;
    target.tvBlack = null;
    target.tvReport = null;
    target.webView = null;
  }
}
