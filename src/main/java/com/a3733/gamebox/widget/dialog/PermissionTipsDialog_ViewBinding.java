/*
 * Attaches a debouncing click listener to btnGotIt that forwards to PermissionTipsDialog.onClick.
 * unbind removes that listener and drops the held references, and it can run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class PermissionTipsDialog_ViewBinding implements Unbinder {

  public PermissionTipsDialog target;

  public View btnGotItView;

  public PermissionTipsDialog_ViewBinding(final PermissionTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btnGotIt, and the error names the onClick
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.btnGotIt, "method 'onClick'");
    btnGotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionTipsDialog target = this.target;
    // A second unbind fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnGotItView.setOnClickListener(null);
    btnGotItView = null;
  }
}
