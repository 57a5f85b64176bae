/*
 * Binds the fragment's tabLayout and viewPager to views in the given layout, failing when either
 * id is absent or of another type. unbind clears both fields and the target reference.
 */
package com.a3733.gamebox.zyb.circle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class CircleZybChildFragment_ViewBinding implements Unbinder {
  public CircleZybChildFragment target;

  public CircleZybChildFragment_ViewBinding(CircleZybChildFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleZybChildFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
