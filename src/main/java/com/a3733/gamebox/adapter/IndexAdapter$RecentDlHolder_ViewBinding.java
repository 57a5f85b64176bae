/*
 * Attaches the RecentDlSwitcher of a recent-download row to IndexAdapter.RecentDlHolder and
 * detaches it in unbind, throwing if unbind runs a second time. The lookup fails construction when
 * the id is missing or the view is another class.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.wxyx.gamebox.R;

public class IndexAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  public IndexAdapter.RecentDlHolder target;

  public IndexAdapter$RecentDlHolder_ViewBinding(IndexAdapter.RecentDlHolder target,
      View source) {
    this.target = target;

    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.RecentDlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentDlSwitcher = null;
  }
}
