/*
 * Binds the section title and the container for the child rows of one grouped news item to the
 * holder's fields, and nulls both in unbind. A repeated unbind throws, because the held reference
 * is cleared first.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameDetailNewsFanliAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailNewsFanliAdapter.ViewHolder holder;

  public GameDetailNewsFanliAdapter$ViewHolder_ViewBinding(GameDetailNewsFanliAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameDetailNewsFanliAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.layoutContainer = null;
  }
}
