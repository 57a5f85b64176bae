/*
 * Connects AccountTransactionActivity to its layout by finding the required status bar view in the
 * constructor and clearing it in unbind, which throws IllegalStateException on a second call.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountTransactionActivity_ViewBinding implements Unbinder {
  public AccountTransactionActivity target;

  public AccountTransactionActivity_ViewBinding(AccountTransactionActivity target, View source) {
    this.target = target;

    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  @Override
  public void unbind() {
    AccountTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
  }
}
