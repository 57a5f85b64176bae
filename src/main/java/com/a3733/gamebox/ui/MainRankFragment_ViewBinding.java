/*
 * Wires MainRankFragment to its layout: finds each annotated view by id in the source view and
 * assigns it to the fragment's field. It also routes clicks on the search button and the download
 * badge to the fragment's onClick through debouncing listeners. Each findRequired call throws if
 * the id is missing or the view has the wrong type. unbind clears the fields and the listeners,
 * and a second call throws because target is already null. No click listener is set on ivQrCode,
 * because the fragment attaches its own Rx click stream.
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

public class MainRankFragment_ViewBinding implements Unbinder {
  public MainRankFragment target;

  /**
   * The badge and search views are kept here so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  public View viewDownloadBadge;

  public View viewSearch;

  public MainRankFragment_ViewBinding(final MainRankFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.lineAppBar = Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
    // A single lookup supplies both the downloadBadgeView field and the view that receives the
    // click listener.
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
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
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
    MainRankFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeated call fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.lineAppBar = null;
    target.downloadBadgeView = null;
    target.ivQrCode = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // anonymous listener classes.
    viewDownloadBadge.setOnClickListener(null);
    viewDownloadBadge = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
