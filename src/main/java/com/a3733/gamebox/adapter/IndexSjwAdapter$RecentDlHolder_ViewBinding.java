/*
 * Attaches a RecentDlHolder to its layout. The constructor finds the recentDlSwitcher view in
 * source, checks that it is a RecentDlSwitcher and stores it; unbind nulls that field and the
 * target, so the binding can be released only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.wxyx.gamebox.R;

public class IndexSjwAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.RecentDlHolder target;

  public IndexSjwAdapter$RecentDlHolder_ViewBinding(IndexSjwAdapter.RecentDlHolder target,
      View source) {
    this.target = target;

    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  public void unbind() {
    IndexSjwAdapter.RecentDlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentDlSwitcher = null;
  }
}
