/*
 * Connects MainRankSjwFragment's view fields and its two click targets, the download badge and the
 * search button, to the inflated layout. Every lookup is required and fails with a message naming
 * the field or method if the id is absent. The QR icon is only bound as a field here. unbind nulls
 * the fragment's six view fields and removes both listeners, and throws if run twice.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainRankSjwFragment_ViewBinding implements Unbinder {
  public MainRankSjwFragment target;

  public View downloadBadgeClickView;

  /**
   * The search button has no field in the fragment; this reference exists only so unbind can
   * detach its listener.
   */
  public View btnSearchClickView;

  public MainRankSjwFragment_ViewBinding(final MainRankSjwFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // lineAppBar is declared as a plain View, so it is bound without a cast.
    target.lineAppBar = Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    downloadBadgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    btnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainRankSjwFragment target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.lineAppBar = null;
    target.downloadBadgeView = null;
    target.ivQrCode = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Removing the listeners stops these views from referencing the fragment after unbinding.
    downloadBadgeClickView.setOnClickListener(null);
    downloadBadgeClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
  }
}
