/*
 * ButterKnife binding for the rebate fragment: it finds the history link and sends its clicks to
 * the fragment's onClick through a debouncing listener, and unbind removes that listener.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameDetailFanliItemFragment_ViewBinding implements Unbinder {
  public GameDetailFanliItemFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View historyView;

  public GameDetailFanliItemFragment_ViewBinding(final GameDetailFanliItemFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onClick'");
    historyView = view;
    // The debouncing wrapper ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameDetailFanliItemFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    historyView.setOnClickListener(null);
    historyView = null;
  }
}
