/*
 * Binds MainServerFagment's annotated fields by id from the source view and attaches debouncing
 * click listeners to the badge, the search button and the QR code view, each forwarding to the
 * fragment's onClick. Required lookups throw when an id is missing or a type does not match.
 * unbind nulls the fields, removes all three listeners and refuses a second call.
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

public class MainServerFagment_ViewBinding implements Unbinder {
  public MainServerFagment target;

  public View viewDownloadBadge;

  public View viewSearch;

  /**
   * The QR code view is held only so unbind can detach its listener; it has no matching field on
   * the fragment.
   */
  public View viewQrCode;

  public MainServerFagment_ViewBinding(final MainServerFagment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // A single lookup serves both the badge field and its click listener.
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    viewDownloadBadge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Listener only: the id has to exist in the layout, but its view is never assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'onClick'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainServerFagment target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.downloadBadgeView = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Each listener is removed so none of the views keeps a reference to the fragment after
    // unbind.
    viewDownloadBadge.setOnClickListener(null);
    viewDownloadBadge = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}
