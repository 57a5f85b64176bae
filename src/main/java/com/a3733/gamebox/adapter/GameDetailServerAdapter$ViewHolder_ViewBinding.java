/*
 * Pulls the remind button, time text and name text of one server row out of the item view into the
 * holder, and sets them back to null in unbind. The constructor throws if any of the three ids is
 * missing or has the wrong type. A second unbind throws because the holder reference is already
 * cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RemindMeButton;
import com.wxyx.gamebox.R;

public class GameDetailServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailServerAdapter.ViewHolder holder;

  public GameDetailServerAdapter$ViewHolder_ViewBinding(GameDetailServerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetailServerAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.btnRemindMe = null;
    holder.tvTime = null;
    holder.tvName = null;
  }
}
