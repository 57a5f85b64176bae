/*
 * Looks up the views of one plain news row in the item view and stores them on the holder's public
 * fields, then sets those fields back to null in unbind. The constructor does every lookup at
 * once. Unbind can run only once, because the first call clears the holder reference and a second
 * call then throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameDetailNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailNewsAdapter.ViewHolder holder;

  public GameDetailNewsAdapter$ViewHolder_ViewBinding(GameDetailNewsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.rlItem = Utils.findRequiredView(source, R.id.rlItem, "field 'rlItem'");
    holder.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    holder.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'time'", TextView.class);
    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The divider is looked up only to require that it exists. Its result is not stored, so a
    // layout without this id still fails here.
    Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    GameDetailNewsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.rlItem = null;
    holder.title = null;
    holder.tvLook = null;
    holder.time = null;
    holder.image = null;
  }
}
