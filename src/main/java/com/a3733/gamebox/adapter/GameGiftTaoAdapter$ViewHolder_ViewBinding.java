/*
 * Connects the code-list row holder's five text fields to their views by id in the inflated row,
 * and sets them to null on unbind. btnGetCode is cast only to TextView, so the layout may use any
 * TextView subclass for it. A second unbind throws, because target is cleared first.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameGiftTaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGiftTaoAdapter.ViewHolder target;

  public GameGiftTaoAdapter$ViewHolder_ViewBinding(GameGiftTaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks any of these ids fails when the holder is
    // constructed.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.tvCarddate = Utils.findRequiredViewAsType(source, R.id.tvCarddate, "field 'tvCarddate'", TextView.class);
    target.tvCardname = Utils.findRequiredViewAsType(source, R.id.tvCardname, "field 'tvCardname'", TextView.class);
    target.tvCardpass = Utils.findRequiredViewAsType(source, R.id.tvCardpass, "field 'tvCardpass'", TextView.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
  }

  @Override
  public void unbind() {
    GameGiftTaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvCarddate = null;
    target.tvCardname = null;
    target.tvCardpass = null;
    target.btnGetCode = null;
  }
}
