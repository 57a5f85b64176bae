/*
 * Binds the activity's root LinearLayout from the inflated view and clears it on unbind. Lookup
 * throws if the id is missing or is not a LinearLayout, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.a3733.gamebox.ui.game.rank;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameRankMainActivity_ViewBinding implements Unbinder {
  public GameRankMainActivity target;

  public GameRankMainActivity_ViewBinding(GameRankMainActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameRankMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
