/*
 * Binds the icon and title views of a RecentlyPlayAdapter holder from its item view, throwing if
 * either id is missing or has another view type, and nulls both fields on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class RecentlyPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecentlyPlayAdapter.ViewHolder target;

  public RecentlyPlayAdapter$ViewHolder_ViewBinding(RecentlyPlayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentlyPlayAdapter.ViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
