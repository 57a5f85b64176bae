/*
 * Wires the header holder's title, more button and game strip to views found in the item view, and
 * clears them again on unbind. Each lookup fails at construction if the id is missing or the view
 * has another type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.wxyx.gamebox.R;

public class GameNewGameRecommendAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.HeaderHolder target;

  public GameNewGameRecommendAdapter$HeaderHolder_ViewBinding(GameNewGameRecommendAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field 'layoutGame'", GameSubscribeLayout.class);
  }

  @Override
  public void unbind() {
    GameNewGameRecommendAdapter.HeaderHolder target = this.target;
    // A second unbind finds the holder already dropped and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnMore = null;
    target.layoutGame = null;
  }
}
