/*
 * Binds the activity's @BindView fields to views found by id under a given root view, and clears
 * those fields again on unbind. Each lookup throws if the view is missing or of the wrong class,
 * and the message names the field. As a result, a layout without one of these ids fails at bind
 * time rather than on first use of the field.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GoldRewardSwitcher;
import com.turntable.view.LuckyMonkeyPanelView;
import com.wxyx.gamebox.R;

public class GoldTurnTableActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks this binding as cleared.
   */
  public GoldTurnTableActivity target;

  /**
   * Assigns every field in one pass; source is the root view searched for each id.
   */
  public GoldTurnTableActivity_ViewBinding(GoldTurnTableActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.luckyPanelView = Utils.findRequiredViewAsType(source, R.id.luckyPanelView, "field 'luckyPanelView'", LuckyMonkeyPanelView.class);
    target.flGoodLuckDraw = Utils.findRequiredViewAsType(source, R.id.flGoodLuckDraw, "field 'flGoodLuckDraw'", FrameLayout.class);
    target.ivLuckyDraw = Utils.findRequiredViewAsType(source, R.id.ivLuckyDraw, "field 'ivLuckyDraw'", ImageView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.tvMyPrize = Utils.findRequiredViewAsType(source, R.id.tvMyPrize, "field 'tvMyPrize'", TextView.class);
    target.tvGoldRaffleTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTips, "field 'tvGoldRaffleTips'", TextView.class);
    target.tvGoldRaffleTenTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTenTips, "field 'tvGoldRaffleTenTips'", TextView.class);
    // Fields declared as plain View use findRequiredView, which checks that the view is present
    // but casts it to no narrower class.
    target.llTenGoodLuckDraw = Utils.findRequiredView(source, R.id.llTenGoodLuckDraw, "field 'llTenGoodLuckDraw'");
    target.goldSwitcher = Utils.findRequiredViewAsType(source, R.id.goldSwitcher, "field 'goldSwitcher'", GoldRewardSwitcher.class);
    target.rlBless = Utils.findRequiredView(source, R.id.rlBless, "field 'rlBless'");
    target.rlTurnTop = Utils.findRequiredView(source, R.id.rlTurnTop, "field 'rlTurnTop'");
    target.tvBless = Utils.findRequiredViewAsType(source, R.id.tvBless, "field 'tvBless'", TextView.class);
    target.ivKnow = Utils.findRequiredView(source, R.id.ivKnow, "field 'ivKnow'");
    target.tvBlessTip = Utils.findRequiredViewAsType(source, R.id.tvBlessTip, "field 'tvBlessTip'", TextView.class);
    target.tvOpenBox = Utils.findRequiredViewAsType(source, R.id.tvOpenBox, "field 'tvOpenBox'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GoldTurnTableActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so anything that reads them
    // after unbind sees null.
    target.ivBack = null;
    target.tvRule = null;
    target.luckyPanelView = null;
    target.flGoodLuckDraw = null;
    target.ivLuckyDraw = null;
    target.ivUserAvatar = null;
    target.tvUserNickName = null;
    target.tvGoldNum = null;
    target.tvLogin = null;
    target.tvMyPrize = null;
    target.tvGoldRaffleTips = null;
    target.tvGoldRaffleTenTips = null;
    target.llTenGoodLuckDraw = null;
    target.goldSwitcher = null;
    target.rlBless = null;
    target.rlTurnTop = null;
    target.tvBless = null;
    target.ivKnow = null;
    target.tvBlessTip = null;
    target.tvOpenBox = null;
    target.progressBar = null;
  }
}
