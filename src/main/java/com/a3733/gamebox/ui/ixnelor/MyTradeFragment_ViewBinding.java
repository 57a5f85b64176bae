/*
 * Binds MyTradeFragment's tabLayout from the inflated view and sets it back to null on unbind.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MyTradeFragment_ViewBinding implements Unbinder {
  public MyTradeFragment target;

  public MyTradeFragment_ViewBinding(MyTradeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if R.id.tabLayout is missing or is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyTradeFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
