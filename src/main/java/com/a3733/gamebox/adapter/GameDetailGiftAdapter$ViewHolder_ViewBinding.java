/*
 * Attaches the gift group's type label and its nested RecyclerView to
 * GameDetailGiftAdapter.ViewHolder, both as required typed lookups that throw if missing or
 * mistyped, and nulls them on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class GameDetailGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailGiftAdapter.ViewHolder target;

  public GameDetailGiftAdapter$ViewHolder_ViewBinding(GameDetailGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", RadiusTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameDetailGiftAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.rv = null;
  }
}
