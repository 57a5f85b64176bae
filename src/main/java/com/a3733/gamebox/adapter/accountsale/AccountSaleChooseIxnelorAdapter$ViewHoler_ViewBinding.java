/*
 * Generated ButterKnife binding for the ixnelor-choice row holder. ButterKnife.bind builds it by
 * class name, and the constructor stores the holder and fills its view fields from the row. unbind
 * clears the same set of fields.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Fills the holder's fields from the row view. Each lookup throws if the id is missing from the
 * layout or the view has another type. All six views must exist in
 * item_account_sale_choose_ixnelor.
 */
public class AccountSaleChooseIxnelorAdapter$ViewHoler_ViewBinding implements Unbinder {
  public AccountSaleChooseIxnelorAdapter.ViewHoler target;

  public AccountSaleChooseIxnelorAdapter$ViewHoler_ViewBinding(
      AccountSaleChooseIxnelorAdapter.ViewHoler target, View source) {
    // target is kept so that unbind can reach the holder, and it is the only state this binding
    // holds.
    this.target = target;

    target.tvIxnelor = Utils.findRequiredViewAsType(source, R.id.tvIxnelor, "field 'tvIxnelor'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // llPlatformContainer must be a LinearLayout in the layout, because the lookup casts to that
    // class.
    target.llPlatformContainer = Utils.findRequiredViewAsType(source, R.id.llPlatformContainer, "field 'llPlatformContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountSaleChooseIxnelorAdapter.ViewHoler target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIxnelor = null;
    target.tvInfo = null;
    target.tvID = null;
    target.tvRecharge = null;
    target.tvStatus = null;
    target.llPlatformContainer = null;
  }
}
