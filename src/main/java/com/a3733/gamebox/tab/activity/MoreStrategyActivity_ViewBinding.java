/*
 * Fills MoreStrategyActivity's header, game-info and tag views from the inflated layout. Each
 * lookup fails with a descriptive message if the view is missing or of the wrong type. unbind
 * clears all three fields and may be called only once.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.ui.StrategyTagView;
import com.a3733.gamebox.widget.GameInfoHeaderView;
import com.wxyx.gamebox.R;

public class MoreStrategyActivity_ViewBinding implements Unbinder {
  public MoreStrategyActivity target;

  /**
   * Binds the three required views in order. No click listeners are attached here.
   */
  public MoreStrategyActivity_ViewBinding(MoreStrategyActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.viewHeader, "field 'viewHeader'", RecyclerViewHeader.class);
    target.viewGameInfo = Utils.findRequiredViewAsType(source, R.id.viewGameInfo, "field 'viewGameInfo'", GameInfoHeaderView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", StrategyTagView.class);
  }

  @Override
  public void unbind() {
    MoreStrategyActivity target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.viewGameInfo = null;
    target.tagView = null;
  }
}
