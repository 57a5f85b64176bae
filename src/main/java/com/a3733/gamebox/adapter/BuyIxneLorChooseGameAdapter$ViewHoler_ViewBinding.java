/*
 * Binds the icon and name views of a BuyIxneLorChooseGameAdapter.ViewHoler to the inflated row,
 * and nulls them in unbind. Both lookups require the id to exist with the given class. A second
 * unbind throws because target is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BuyIxneLorChooseGameAdapter$ViewHoler_ViewBinding implements Unbinder {
  public BuyIxneLorChooseGameAdapter.ViewHoler target;

  public BuyIxneLorChooseGameAdapter$ViewHoler_ViewBinding(
      BuyIxneLorChooseGameAdapter.ViewHoler target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyIxneLorChooseGameAdapter.ViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
  }
}
