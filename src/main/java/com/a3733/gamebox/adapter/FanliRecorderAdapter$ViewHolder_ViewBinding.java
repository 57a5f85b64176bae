/*
 * Binds the four FanliRecorderAdapter.ViewHolder fields to views of an item layout and clears them
 * on unbind. btnDetail is looked up too, so a layout without it fails at bind time even though no
 * field keeps it. unbind leaves btnDetail alone.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class FanliRecorderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FanliRecorderAdapter.ViewHolder target;

  public FanliRecorderAdapter$ViewHolder_ViewBinding(FanliRecorderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the given class and fails if the id is missing or points to a view of
    // another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    // btnDetail must exist in the layout but is not kept in a field
    TextView btnDetail = Utils.findRequiredViewAsType(source, R.id.btnDetail, "field 'btnDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    FanliRecorderAdapter.ViewHolder target = this.target;
    // The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvExtra = null;

  }
}
