/*
 * Binds StrategyTabFragment's header layout and wires the search button's debounced clicks to the
 * fragment's no-argument onClick. unbind clears the header field and the listener, and it may run
 * only once.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class StrategyTabFragment_ViewBinding implements Unbinder {
  public StrategyTabFragment target;

  public View viewBtnSearch;

  public StrategyTabFragment_ViewBinding(final StrategyTabFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    // The cast only checks that the button has the expected type; no field receives it.
    Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatTextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    // The results are not stored; these lookups only require that the tab layout and view pager
    // exist with these types, and they throw otherwise.
    Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StrategyTabFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;

    // Removing the listener stops the button from holding the fragment.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
