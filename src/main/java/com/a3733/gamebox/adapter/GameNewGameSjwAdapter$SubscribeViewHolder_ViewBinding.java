/*
 * Binds the More button, the subscribe layout and the two divider lines of a SubscribeViewHolder
 * from its row view. unbind clears them and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.wxyx.gamebox.R;

public class GameNewGameSjwAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.SubscribeViewHolder target;

  public GameNewGameSjwAdapter$SubscribeViewHolder_ViewBinding(
      GameNewGameSjwAdapter.SubscribeViewHolder target, View source) {
    this.target = target;

    // The button and the lines are looked up as plain View. Only subscribeLayout is checked
    // against its concrete type.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeSjwLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    GameNewGameSjwAdapter.SubscribeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.subscribeLayout = null;
    target.topLine = null;
    target.bottomLine = null;
  }
}
