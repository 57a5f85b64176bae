/*
 * Binds the title, picture and info views into StrategyAdapter's ViewHolder by id and nulls them
 * on unbind. tvContent is only checked for and never stored.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class StrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StrategyAdapter.ViewHolder target;

  public StrategyAdapter$ViewHolder_ViewBinding(StrategyAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any required id is missing or of another type, the constructor throws and the holder
    // fields after that lookup stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // The layout must still contain tvContent, though the holder keeps no field for it
    Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    StrategyAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImgPic = null;
    target.tvInfo = null;
  }
}
