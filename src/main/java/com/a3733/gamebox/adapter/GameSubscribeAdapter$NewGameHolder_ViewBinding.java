/*
 * Binds the views of GameSubscribeAdapter.NewGameHolder by id from the inflated item view, in the
 * ButterKnife binding style. The constructor fills the holder's five fields, and unbind sets them
 * back to null. Each binding instance can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.wxyx.gamebox.R;

public class GameSubscribeAdapter$NewGameHolder_ViewBinding implements Unbinder {
  public GameSubscribeAdapter.NewGameHolder target;

  public GameSubscribeAdapter$NewGameHolder_ViewBinding(GameSubscribeAdapter.NewGameHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout, so a layout without any of
    // these views fails at holder creation.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    GameSubscribeAdapter.NewGameHolder target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which makes the binding single-use.
    this.target = null;

    target.topLine = null;
    target.tvTitle = null;
    target.btnMore = null;
    target.subscribeLayout = null;
    target.bottomLine = null;
  }
}
