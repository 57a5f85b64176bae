/*
 * Binds the welfare holder's layoutItem field to the LinearLayout with id layoutItem inside the
 * row's root view, and sets that field back to null when unbind is called.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class LimitTimeWelfareAdapter$WelfareHolder_ViewBinding implements Unbinder {
  public LimitTimeWelfareAdapter.WelfareHolder target;

  public LimitTimeWelfareAdapter$WelfareHolder_ViewBinding(LimitTimeWelfareAdapter.WelfareHolder target,
      View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LimitTimeWelfareAdapter.WelfareHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
  }
}
