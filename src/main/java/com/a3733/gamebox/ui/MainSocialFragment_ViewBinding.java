/*
 * Assigns the fragment's required tabLayout from the source view. unbind clears it and throws if
 * the bindings were already released.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainSocialFragment_ViewBinding implements Unbinder {
  public MainSocialFragment target;

  public MainSocialFragment_ViewBinding(MainSocialFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainSocialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
