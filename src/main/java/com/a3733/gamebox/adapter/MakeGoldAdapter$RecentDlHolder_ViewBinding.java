/*
 * Binds the recentDlSwitcher field of MakeGoldAdapter.RecentDlHolder to the RecentDlSwitcher with
 * that id in the row's view, and clears the field again when unbind is called.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.wxyx.gamebox.R;

public class MakeGoldAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  public MakeGoldAdapter.RecentDlHolder target;

  public MakeGoldAdapter$RecentDlHolder_ViewBinding(MakeGoldAdapter.RecentDlHolder target,
      View source) {
    this.target = target;

    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  public void unbind() {
    MakeGoldAdapter.RecentDlHolder target = this.target;
    // A second unbind call throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentDlSwitcher = null;
  }
}
