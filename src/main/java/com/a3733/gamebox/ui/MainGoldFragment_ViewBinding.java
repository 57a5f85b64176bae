/*
 * Looks up the gold fragment's views in the inflated layout and assigns them to its fields, and
 * unbind nulls every one of them again. No listeners are attached here, because the fragment
 * subscribes to clicks itself in initView, so binding has to happen before initView runs. Every
 * lookup is a required one, so a layout missing any of these ids fails during binding instead of
 * leaving a field null.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MainGoldFragment_ViewBinding implements Unbinder {
  public MainGoldFragment target;

  public MainGoldFragment_ViewBinding(MainGoldFragment target, View source) {
    this.target = target;

    // The typed lookups check the found view against the given class. The generic lookups further
    // down return a plain View, because the fragment declares those fields as View, so no cast is
    // needed.
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    target.rlClockIn = Utils.findRequiredViewAsType(source, R.id.rlClockIn, "field 'rlClockIn'", RelativeLayout.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    target.tvClockInReward = Utils.findRequiredViewAsType(source, R.id.tvClockInReward, "field 'tvClockInReward'", TextView.class);
    target.rlPtbLayout = Utils.findRequiredView(source, R.id.rlPtbLayout, "field 'rlPtbLayout'");
    target.llInviteFriend = Utils.findRequiredView(source, R.id.llInviteFriend, "field 'llInviteFriend'");
    target.llLimitTimeWelfare = Utils.findRequiredView(source, R.id.llLimitTimeWelfare, "field 'llLimitTimeWelfare'");
    target.llDownLoadTask = Utils.findRequiredView(source, R.id.llDownLoadTask, "field 'llDownLoadTask'");
    target.llGoldTurnTable = Utils.findRequiredView(source, R.id.llGoldTurnTable, "field 'llGoldTurnTable'");
    target.llEveryDayMission = Utils.findRequiredView(source, R.id.llEveryDayMission, "field 'llEveryDayMission'");
    target.llNewPeopleMission = Utils.findRequiredView(source, R.id.llNewPeopleMission, "field 'llNewPeopleMission'");
    target.llSuccessMission = Utils.findRequiredView(source, R.id.llSuccessMission, "field 'llSuccessMission'");
    target.rlTopLayout = Utils.findRequiredView(source, R.id.rlTopLayout, "field 'rlTopLayout'");
    target.redPointEveryDay = Utils.findRequiredView(source, R.id.redPointEveryDay, "field 'redPointEveryDay'");
    target.redPointNewPeople = Utils.findRequiredView(source, R.id.redPointNewPeople, "field 'redPointNewPeople'");
    target.redPointSuccess = Utils.findRequiredView(source, R.id.redPointSuccess, "field 'redPointSuccess'");
  }

  @Override
  public void unbind() {
    MainGoldFragment target = this.target;
    // Throws on a second call, because the first call cleared target, so each binding is undone
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the views can be
    // released while the fragment instance itself lives on.
    target.tvGoldNum = null;
    target.ivFirstReceiveCoupon = null;
    target.rlClockIn = null;
    target.tvClockIn = null;
    target.tvClockInReward = null;
    target.rlPtbLayout = null;
    target.llInviteFriend = null;
    target.llLimitTimeWelfare = null;
    target.llDownLoadTask = null;
    target.llGoldTurnTable = null;
    target.llEveryDayMission = null;
    target.llNewPeopleMission = null;
    target.llSuccessMission = null;
    target.rlTopLayout = null;
    target.redPointEveryDay = null;
    target.redPointNewPeople = null;
    target.redPointSuccess = null;
  }
}
