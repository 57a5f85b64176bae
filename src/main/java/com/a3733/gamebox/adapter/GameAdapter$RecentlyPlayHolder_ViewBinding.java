/*
 * Attaches the recently-played holder's container to its LinearLayout in the item view, and
 * detaches it again on unbind so the holder no longer holds that view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class GameAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
  public GameAdapter.RecentlyPlayHolder target;

  public GameAdapter$RecentlyPlayHolder_ViewBinding(GameAdapter.RecentlyPlayHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameAdapter.RecentlyPlayHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
