/*
 * Assigns GameCommentsLayout's count text, show-all button and row container by id from the
 * inflated view, and nulls them again on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameCommentsLayout_ViewBinding implements Unbinder {
  public GameCommentsLayout target;

  public GameCommentsLayout_ViewBinding(GameCommentsLayout target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // btnShowAll is declared as a plain View, so it needs no type check.
    target.btnShowAll = Utils.findRequiredView(source, R.id.btnShowAll, "field 'btnShowAll'");
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameCommentsLayout target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.btnShowAll = null;
    target.layoutContainer = null;
  }
}
