/*
 * Assigns GameActivityLayout's name and more text views by id from the inflated source view, and
 * clears them on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameActivityLayout_ViewBinding implements Unbinder {
  public GameActivityLayout target;

  public GameActivityLayout_ViewBinding(GameActivityLayout target, View source) {
    this.target = target;

    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'tvActivityName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    GameActivityLayout target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvMore = null;
  }
}
