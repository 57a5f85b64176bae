/*
 * Binds DownloadFragment's stop-all field and both click handlers to the inflated view, and
 * reverses this in unbind. Both buttons route to the one onClick method, which tells them apart by
 * view id. The debouncing listeners sit in front of the fragment's own fast-click check.
 */
package com.a3733.gamebox.ui.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class DownloadFragment_ViewBinding implements Unbinder {
  public DownloadFragment target;

  public View btnStopAllView;

  public View btnDelAllView;

  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.btnStopAll, "field 'btnStopAll' and method 'onClick'");
    target.btnStopAll = Utils.castView(view, R.id.btnStopAll, "field 'btnStopAll'", TextView.class);
    btnStopAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelAll, "method 'onClick'");
    btnDelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadFragment target = this.target;
    // unbind may run only once; a second call fails fast because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStopAll = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    btnStopAllView.setOnClickListener(null);
    btnStopAllView = null;
    btnDelAllView.setOnClickListener(null);
    btnDelAllView = null;
  }
}
