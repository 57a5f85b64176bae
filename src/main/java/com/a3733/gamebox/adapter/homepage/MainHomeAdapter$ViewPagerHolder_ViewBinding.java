/*
 * Binding helper for MainHomeAdapter.ViewPagerHolder: construction requires a LinearLayout with id
 * llMore in the item view, and unbind drops the stored holder. A second unbind finds the holder
 * null and throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MainHomeAdapter$ViewPagerHolder_ViewBinding implements Unbinder {
  public MainHomeAdapter.ViewPagerHolder holder;

  /**
   * A missing llMore throws from the lookup.
   */
  public MainHomeAdapter$ViewPagerHolder_ViewBinding(MainHomeAdapter.ViewPagerHolder holder,
      View view) {
    this.holder = holder;
    // The holder keeps no field for this view.
    LinearLayout llMore =
        Utils.findRequiredViewAsType(view, R.id.llMore, "field 'llMore'",
            LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder = null;
  }
}
