/*
 * Binds GameServerFragment's tabLayout field to the required R.id.tabLayout view and clears it on
 * unbind.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class GameServerFragment_ViewBinding implements Unbinder {
  public GameServerFragment target;

  public GameServerFragment_ViewBinding(GameServerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    GameServerFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
