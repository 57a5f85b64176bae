/*
 * Binds MainLorvoTraTypeFragment's tab strip and pager by id from the inflated layout and sets
 * both to null in unbind. A second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainLorvoTraTypeFragment_ViewBinding implements Unbinder {
  public MainLorvoTraTypeFragment target;

  public MainLorvoTraTypeFragment_ViewBinding(MainLorvoTraTypeFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the bound layout or its view has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainLorvoTraTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
