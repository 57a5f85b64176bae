/*
 * Binding helper for MainHomeAdapter.ImageHolder: construction requires a RelativeLayout with id
 * rvRoot in the item view, and unbind drops the stored holder. A second unbind finds the holder
 * null and throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MainHomeAdapter$ImageHolder_ViewBinding implements Unbinder {
  public MainHomeAdapter.ImageHolder holder;

  /**
   * A missing rvRoot throws from the lookup.
   */
  public MainHomeAdapter$ImageHolder_ViewBinding(MainHomeAdapter.ImageHolder holder,
      View view) {
    this.holder = holder;
    // The holder keeps no field for this view.
    RelativeLayout rvRoot =
        Utils.findRequiredViewAsType(view, R.id.rvRoot,
            "field 'rvRoot'",
            RelativeLayout.class);
  }

  @Override
  public void unbind() {
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder = null;
  }
}
