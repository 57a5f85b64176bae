/*
 * Binds the gift fragment's views from an inflated layout onto its fields and attaches two
 * debounced click listeners, one on the download badge and one on the search button, both
 * forwarding to the fragment's onClick. The constructor needs the layout to be inflated already.
 * unbind reverses the constructor's work once, clearing the fields and detaching both listeners.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainGiftFragment_ViewBinding implements Unbinder {
  public MainGiftFragment target;

  /**
   * Kept so that unbind can still detach the badge's listener after the fragment's own field has
   * been cleared.
   */
  public View viewDownloadBadge;

  public View viewSearch;

  public MainGiftFragment_ViewBinding(final MainGiftFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.lineAppBar = Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
    // Looked up as a plain View first, so the same instance can be cast into the typed field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    viewDownloadBadge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    // The search button has no field on the fragment: it is looked up only to attach the listener,
    // and viewSearch is the binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainGiftFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.lineAppBar = null;
    target.downloadBadgeView = null;
    target.ivQrCode = null;
    target.topContainer = null;
    target.ivTopBarBg = null;

    viewDownloadBadge.setOnClickListener(null);
    viewDownloadBadge = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
