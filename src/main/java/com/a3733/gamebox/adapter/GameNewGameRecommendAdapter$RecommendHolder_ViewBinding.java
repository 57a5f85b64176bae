/*
 * Sets the recommend holder's single container field from the item view by id and clears it on
 * unbind; construction fails if the view is absent or is not that layout type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.wxyx.gamebox.R;

public class GameNewGameRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.RecommendHolder target;

  public GameNewGameRecommendAdapter$RecommendHolder_ViewBinding(GameNewGameRecommendAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  public void unbind() {
    GameNewGameRecommendAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder first makes any later unbind throw at the check above.
    this.target = null;

    target.layoutContainer = null;
  }
}
