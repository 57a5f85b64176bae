/*
 * Binds the recently-played holder's container field to a LinearLayout found in the item view,
 * throwing if the view is missing or of another type, and clears that field on unbind so the
 * holder stops referencing the view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class GameSjwAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
  public GameSjwAdapter.RecentlyPlayHolder target;

  public GameSjwAdapter$RecentlyPlayHolder_ViewBinding(GameSjwAdapter.RecentlyPlayHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameSjwAdapter.RecentlyPlayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
