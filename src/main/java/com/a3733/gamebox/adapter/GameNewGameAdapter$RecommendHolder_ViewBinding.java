/*
 * Binds the single recommend container of a RecommendHolder from its root view and nulls it again
 * on unbind, failing at once if the id is missing or the view is not a NewGameRecommendLayout.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.wxyx.gamebox.R;

public class GameNewGameAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameAdapter.RecommendHolder target;

  public GameNewGameAdapter$RecommendHolder_ViewBinding(GameNewGameAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  public void unbind() {
    GameNewGameAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.layoutContainer = null;
  }
}
