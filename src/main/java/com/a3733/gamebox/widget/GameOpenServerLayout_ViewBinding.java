/*
 * Binds GameOpenServerLayout's container and "more" text view from the inflated view, and clears
 * both on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameOpenServerLayout_ViewBinding implements Unbinder {
  public GameOpenServerLayout target;

  public GameOpenServerLayout_ViewBinding(GameOpenServerLayout target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    // The horizontal scroll view is looked up only to require it. findRequiredViewAsType throws if
    // the view is missing, but the result is kept only in a local variable.
    HorizontalScrollView horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    GameOpenServerLayout target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.tvMore = null;
  }
}
