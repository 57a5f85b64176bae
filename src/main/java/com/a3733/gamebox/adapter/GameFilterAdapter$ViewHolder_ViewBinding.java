/*
 * Connects the filter row holder's single text field to its view in the inflated row and clears it
 * again on unbind; unbind clears target first, so a second call throws instead of running twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameFilterAdapter.ViewHolder target;

  public GameFilterAdapter$ViewHolder_ViewBinding(GameFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    GameFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
