/*
 * Wires the holder's container field to its view in the inflated row and clears it again on
 * unbind; the constructor must run first, and unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class GameModAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
  public GameModAdapter.RecentlyPlayHolder holder;

  public GameModAdapter$RecentlyPlayHolder_ViewBinding(
      GameModAdapter.RecentlyPlayHolder holder, View source) {
    this.holder = holder;
    this.holder.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameModAdapter.RecentlyPlayHolder holder = this.holder;
    // A second unbind finds the holder already dropped and throws instead of silently doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.container = null;
  }
}
