/*
 * Fills CommunityTabFragment's root layout, tab layout and pager fields from the inflated view.
 * Clicks on the action icon are routed to the fragment's onClick through a debouncing listener.
 * unbind clears those fields and the listener once; a second call throws because target is already
 * null.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class CommunityTabFragment_ViewBinding implements Unbinder {
  public CommunityTabFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View ivActionView;

  public CommunityTabFragment_ViewBinding(final CommunityTabFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivAction, "method 'onClick'");
    ivActionView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivActionView.setOnClickListener(null);
    ivActionView = null;
  }
}
