/*
 * Binds the close view, tip text and prize list of a GoldTrunMyPrizeDialog and clears them on
 * unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

/**
 * 金币抽奖我的奖品
 */
public class GoldTrunMyPrizeDialog_ViewBinding implements Unbinder {
  public GoldTrunMyPrizeDialog target;

  public GoldTrunMyPrizeDialog_ViewBinding(GoldTrunMyPrizeDialog target, View source) {
    this.target = target;

    // The close control is looked up as a plain View with no type check, which matches the field's
    // View type. The other two views are checked against their classes.
    target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.tvGoldWonTips = Utils.findRequiredViewAsType(source, R.id.tvGoldWonTips, "field 'tvGoldWonTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoldTrunMyPrizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvGoldWonTips = null;
    target.recyclerView = null;
  }
}
