/*
 * Fills the overlay's background and RecyclerView fields from an inflated view and clears them
 * again; ButterKnife.bind in IxneLorGameType reaches this constructor.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class IxneLorGameType_ViewBinding implements Unbinder {
  public IxneLorGameType target;

  public IxneLorGameType_ViewBinding(IxneLorGameType target, View source) {
    this.target = target;

    // The required lookups throw when the id is absent, so a layout missing bg or
    // rvIxneLorGameType fails at bind time.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rvIxneLorGameType = Utils.findRequiredViewAsType(source, R.id.rvIxneLorGameType, "field 'rvIxneLorGameType'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    IxneLorGameType target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rvIxneLorGameType = null;
  }
}
