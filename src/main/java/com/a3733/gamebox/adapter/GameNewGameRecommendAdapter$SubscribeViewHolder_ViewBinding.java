/*
 * Fills the subscribe holder's divider, title, more button and game strip from the item view, then
 * clears all four on unbind. The divider is looked up as a plain view with no type check; the
 * other three must match their declared types or construction fails.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.wxyx.gamebox.R;

public class GameNewGameRecommendAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.SubscribeViewHolder target;

  public GameNewGameRecommendAdapter$SubscribeViewHolder_ViewBinding(GameNewGameRecommendAdapter.SubscribeViewHolder target,
      View source) {
    this.target = target;

    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field 'layoutGame'", GameSubscribeLayout.class);
  }

  @Override
  public void unbind() {
    GameNewGameRecommendAdapter.SubscribeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before its fields means a repeated unbind throws at the null
    // check above.
    this.target = null;

    target.topLine = null;
    target.tvTitle = null;
    target.btnMore = null;
    target.layoutGame = null;
  }
}
