/*
 * Binds the more button, subscribe layout and top divider of a SubscribeViewHolder from its root
 * view and nulls them on unbind; each lookup throws if its id is missing.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.wxyx.gamebox.R;

public class GameNewGameAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameAdapter.SubscribeViewHolder target;

  public GameNewGameAdapter$SubscribeViewHolder_ViewBinding(GameNewGameAdapter.SubscribeViewHolder target,
      View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    // Only checks that bottomLine exists; the holder keeps no field for it, so unbind has nothing
    // to clear.
    Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    GameNewGameAdapter.SubscribeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws.
    this.target = null;

    target.btnMore = null;
    target.subscribeLayout = null;
    target.topLine = null;
  }
}
