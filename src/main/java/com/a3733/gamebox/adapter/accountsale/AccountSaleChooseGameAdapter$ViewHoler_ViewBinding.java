/*
 * Generated ButterKnife binding for the game-choice row holder. ButterKnife.bind finds this class
 * from the holder's binary name plus _ViewBinding. The constructor copies three views from the row
 * into the holder, and unbind nulls them again so the holder no longer points at those views.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountSaleChooseGameAdapter$ViewHoler_ViewBinding implements Unbinder {
  public AccountSaleChooseGameAdapter.ViewHoler target;

  public AccountSaleChooseGameAdapter$ViewHoler_ViewBinding(
      AccountSaleChooseGameAdapter.ViewHoler target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tvAccountNum, "field 'tvAccountNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSaleChooseGameAdapter.ViewHoler target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvAccountNum = null;
  }
}
