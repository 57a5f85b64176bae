/*
 * Binds tvTip and the recycler view of AccountSaleRolePlatformActivity by id and sets no click
 * handlers. unbind nulls both fields and throws if it is called a second time.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class AccountSaleRolePlatformActivity_ViewBinding implements Unbinder {
  public AccountSaleRolePlatformActivity target;

  public AccountSaleRolePlatformActivity_ViewBinding(AccountSaleRolePlatformActivity target,
      View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountSaleRolePlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.mRecyclerView = null;
  }
}
