/*
 * Wires a login-history row holder to the four views of its row layout and later releases them.
 * The constructor looks up each view in the row's root by id and expected type through ButterKnife
 * and stores it on the holder. unbind drops the holder reference first and then nulls every view
 * field, so a binding can be released only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserLoginHistroyRecordAdapter.ViewHolder holder;

  public UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding(
      UserLoginHistroyRecordAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    holder.btnDeleteUser = Utils.findRequiredViewAsType(source, R.id.btnDeleteUser, "field 'btnDeleteUser'", RelativeLayout.class);
    holder.rl_layoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layoutItem, "field 'rl_layoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserLoginHistroyRecordAdapter.ViewHolder holder = this.holder;
    // A null holder means unbind already ran, so a second call throws instead of clearing fields
    // twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvUser = null;
    holder.ivAvatar = null;
    holder.btnDeleteUser = null;
    holder.rl_layoutItem = null;
  }
}
