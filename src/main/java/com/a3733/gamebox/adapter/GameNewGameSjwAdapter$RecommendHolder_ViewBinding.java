/*
 * Attaches the recommendation container view to RecommendHolder.layoutContainer, requiring that id
 * in the row layout, and detaches it on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.wxyx.gamebox.R;

public class GameNewGameSjwAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.RecommendHolder target;

  public GameNewGameSjwAdapter$RecommendHolder_ViewBinding(
      GameNewGameSjwAdapter.RecommendHolder target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  public void unbind() {
    GameNewGameSjwAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw the "already cleared" error.
    this.target = null;

    target.layoutContainer = null;
  }
}
