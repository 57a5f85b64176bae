/*
 * Binds the strategy row's icon ImageView and name TextView from item_my_strategy, throwing if
 * either id is missing or has the wrong type. unbind nulls both fields and rejects a second call.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MyStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyStrategyAdapter.ViewHolder holder;

  public MyStrategyAdapter$ViewHolder_ViewBinding(MyStrategyAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStrategyAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivIcon = null;
    holder.tvName = null;
  }
}
