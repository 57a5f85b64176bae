/*
 * Generated ButterKnife binding for the role-platform row holder. The constructor fills tvName,
 * ivIcon and checkBox from the row, and each lookup throws if its id is absent or the view has
 * another type. unbind nulls the three fields and clears target.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountSaleChooseRolePlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AccountSaleChooseRolePlatformAdapter.ViewHolder target;

  public AccountSaleChooseRolePlatformAdapter$ViewHolder_ViewBinding(
      AccountSaleChooseRolePlatformAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AccountSaleChooseRolePlatformAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
    target.checkBox = null;
  }
}
