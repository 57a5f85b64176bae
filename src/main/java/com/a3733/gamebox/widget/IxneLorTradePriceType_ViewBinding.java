/*
 * Copies the bg and rvIxneLorGameType views, found by id in the source view, into the target's
 * fields, and nulls them on unbind. unbind clears target first, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class IxneLorTradePriceType_ViewBinding implements Unbinder {
  public IxneLorTradePriceType target;

  public IxneLorTradePriceType_ViewBinding(IxneLorTradePriceType target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rvIxneLorGameType = Utils.findRequiredViewAsType(source, R.id.rvIxneLorGameType, "field 'rvIxneLorGameType'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    IxneLorTradePriceType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rvIxneLorGameType = null;
  }
}
