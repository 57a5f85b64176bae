/*
 * Connects a GameH5Adapter.ViewHolder to the four views of its H5 game row, and detaches them
 * again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameH5Adapter$ViewHolder_ViewBinding implements Unbinder {
  public GameH5Adapter.ViewHolder target;

  public GameH5Adapter$ViewHolder_ViewBinding(GameH5Adapter.ViewHolder target, View source) {
    this.target = target;

    // layoutItem is looked up as a plain View, while the other three are also checked against
    // their widget class. Any missing id throws IllegalStateException naming the quoted field.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GameH5Adapter.ViewHolder target = this.target;
    // Throws if called again after the first unbind has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
  }
}
