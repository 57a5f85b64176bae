/*
 * Binds IxneLorRecycleActivity to its inflated layout. The constructor looks up each required view
 * by id in source and stores ivService, viewStatusBar, viewToolbarBg and viewToolbarLine on the
 * target. It routes clicks on ivService, tvHistory and ivBack to target.onClick through
 * DebouncingOnClickListener. The three clickable views are kept in fields so unbind can detach
 * their listeners and clear every reference.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorRecycleActivity_ViewBinding implements Unbinder {
  public IxneLorRecycleActivity target;

  public View ivServiceView;

  public View tvHistoryView;

  public View ivBackView;

  public IxneLorRecycleActivity_ViewBinding(final IxneLorRecycleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so every bound id
    // must exist there.
    view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onClick'");
    target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.viewToolbarBg = Utils.findRequiredView(source, R.id.viewToolbarBg, "field 'viewToolbarBg'");
    target.viewToolbarLine = Utils.findRequiredView(source, R.id.viewToolbarLine, "field 'viewToolbarLine'");
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onClick'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IxneLorRecycleActivity target = this.target;
    // A second unbind call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivService = null;
    target.viewStatusBar = null;
    target.viewToolbarBg = null;
    target.viewToolbarLine = null;

    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
