/*
 * Binds the filter item's single TextView by id when the holder is created and sets it back to
 * null on unbind, after which the binding cannot be used again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameBtFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameBtFilterAdapter.ViewHolder target;

  public GameBtFilterAdapter$ViewHolder_ViewBinding(GameBtFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    GameBtFilterAdapter.ViewHolder target = this.target;
    // target is cleared first, so unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
