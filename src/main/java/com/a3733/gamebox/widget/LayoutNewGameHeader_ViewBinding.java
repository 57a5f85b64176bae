/*
 * Butter Knife binding for the header's back button and tab strip, looked up in the inflated nav
 * layout. A missing id or wrong type throws, and unbind nulls both fields.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class LayoutNewGameHeader_ViewBinding implements Unbinder {
  public LayoutNewGameHeader target;

  public LayoutNewGameHeader_ViewBinding(LayoutNewGameHeader target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LayoutNewGameHeader target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tabLayout = null;
  }
}
