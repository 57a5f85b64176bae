/*
 * Fills StrategyGameActivity's four layout fields with views found by id in source. Each lookup
 * throws if the id is missing or the type differs, and unbind sets the fields back to null.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.widget.GameInfoHeaderView;
import com.wxyx.gamebox.R;

public class StrategyGameActivity_ViewBinding implements Unbinder {
  public StrategyGameActivity target;

  public StrategyGameActivity_ViewBinding(StrategyGameActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.mGameInfoHeaderView = Utils.findRequiredViewAsType(source, R.id.headerViewInfo, "field 'mGameInfoHeaderView'", GameInfoHeaderView.class);
    target.rvGameScreenshot = Utils.findRequiredViewAsType(source, R.id.rvGameScreenshot, "field 'rvGameScreenshot'", HMRecyclerView.class);
  }

  /**
   * No click listeners are set here, so unbind only has fields to clear.
   */
  @Override
  public void unbind() {
    StrategyGameActivity target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.header = null;
    target.mGameInfoHeaderView = null;
    target.rvGameScreenshot = null;
  }
}
