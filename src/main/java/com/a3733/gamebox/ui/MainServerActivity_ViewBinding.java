/*
 * Assigns the activity's required tabLayout from the source view and fails if it is missing.
 * unbind only drops the target reference and throws when called a second time.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainServerActivity_ViewBinding implements Unbinder {
  public MainServerActivity target;

  public MainServerActivity_ViewBinding(MainServerActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
