/*
 * Connects ServiceCenterActivity to its layout. The three number labels go into the target's
 * fields, and the contact, join-group and call views get click listeners that all forward to
 * target.onClick, which tells them apart by view id. The clickable views are held here rather than
 * on the target so unbind can remove their listeners.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  public ServiceCenterActivity target;

  public View contactMeView;
  public View joinGroupView;
  public View callView;

  public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvKefuQQNum = Utils.findRequiredViewAsType(source, R.id.tvKefuQQNum, "field 'tvKefuQQNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvContactMe, "field 'tvContactMe' and method 'onClick'");
    // castView only checks the type; its result is dropped because the activity has no field for
    // this view.
    Utils.castView(view, R.id.tvContactMe, "field 'tvContactMe'", TextView.class);
    contactMeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, on top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvQQGroupNum = Utils.findRequiredViewAsType(source, R.id.tvQQGroupNum, "field 'tvQQGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvJoinGroup, "field 'tvJoinGroup' and method 'onClick'");
    Utils.castView(view, R.id.tvJoinGroup, "field 'tvJoinGroup'", TextView.class);
    joinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvKefuTelNum = Utils.findRequiredViewAsType(source, R.id.tvKefuTelNum, "field 'tvKefuTelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onClick'");
    Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKefuQQNum = null;
    target.tvQQGroupNum = null;
    target.tvKefuTelNum = null;

    // The anonymous listeners capture target, so they are detached to stop the views from keeping
    // the activity reachable.
    contactMeView.setOnClickListener(null);
    contactMeView = null;
    joinGroupView.setOnClickListener(null);
    joinGroupView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
