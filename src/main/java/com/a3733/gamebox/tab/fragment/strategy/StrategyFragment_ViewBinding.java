/*
 * Binds StrategyFragment's root layout and add button from the inflated view and routes the
 * button's debounced clicks to its onClick. unbind clears each assignment and can run only once.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.WavesImageView;
import com.wxyx.gamebox.R;

public class StrategyFragment_ViewBinding implements Unbinder {
  public StrategyFragment target;

  public View viewIvAdd;

  public StrategyFragment_ViewBinding(final StrategyFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    // The lookup throws if the view is missing, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", WavesImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StrategyFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ivAdd = null;

    // Removing the listener stops the view from holding the fragment.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
