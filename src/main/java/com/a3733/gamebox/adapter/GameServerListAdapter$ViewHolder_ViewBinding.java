/*
 * Finds the time text, server text and remind button in a server-list row and stores them in
 * ViewHolder, failing through Utils when a view is missing or of the wrong type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RemindMeButton;
import com.wxyx.gamebox.R;

public class GameServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameServerListAdapter.ViewHolder target;

  public GameServerListAdapter$ViewHolder_ViewBinding(final GameServerListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
  }

  @Override
  public void unbind() {
    GameServerListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvServer = null;
    target.btnRemindMe = null;
  }
}
