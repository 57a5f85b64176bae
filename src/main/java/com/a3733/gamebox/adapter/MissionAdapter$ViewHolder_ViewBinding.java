/*
 * Finds the views of one mission row by id, assigns them to MissionAdapter.ViewHolder fields, and
 * clears those fields when unbind is called.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MissionAdapter.ViewHolder target;

  public MissionAdapter$ViewHolder_ViewBinding(MissionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: an id absent from source, or a view of another class, throws at
    // construction.
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.ivTask, "field 'ivTask'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    LinearLayout llMissionDetail = Utils.findRequiredViewAsType(source, R.id.ll_missionDetail, "field 'llMissionDetail'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MissionAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and running it again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTask = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvGold = null;
    target.itemLayout = null;
  }
}
