/*
 * Binds each view of one recommended-user row to a field on its holder. The constructor looks up
 * every required id in the inflated row and stores it on the holder, and unbind releases those
 * fields again. Each lookup throws when the layout lacks the id, so a missing view shows up when
 * the holder is created, not during a later bind. The binding works only once: after unbind clears
 * the target, a second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder_ViewBinding implements Unbinder {
  public Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder target;

  public Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder_ViewBinding(Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder target,
      View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
    target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
    // The divider is looked up only so that binding fails when the layout lacks it. No holder
    // field receives it.
    Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.ivUserAvatar = null;
    target.tvUserNickName = null;
    target.ivAttention = null;
    target.tvUserAttention = null;
    target.rlUserAttention = null;
    target.rl_title = null;
  }
}
