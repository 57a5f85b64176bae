/*
 * Connects ChooseStrategyActivity to its layout by finding the required tvFollow view and sending
 * its debounced clicks to onClick. unbind clears the field and the listener, and it may be called
 * only once.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ChooseStrategyActivity_ViewBinding implements Unbinder {
  public ChooseStrategyActivity target;

  public View followView;

  /**
   * Throws with the given description if the layout has no tvFollow. The view is kept in
   * followView so that unbind can detach the listener later.
   */
  public ChooseStrategyActivity_ViewBinding(final ChooseStrategyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseStrategyActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFollow = null;

    followView.setOnClickListener(null);
    followView = null;
  }
}
