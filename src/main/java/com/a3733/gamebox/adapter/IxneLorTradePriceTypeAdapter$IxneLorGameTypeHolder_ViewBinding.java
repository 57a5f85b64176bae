/*
 * Looks up the single tvContent view of IxneLorTradePriceTypeAdapter.IxneLorGameTypeHolder and
 * clears it on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorTradePriceTypeAdapter$IxneLorGameTypeHolder_ViewBinding implements Unbinder {
  public IxneLorTradePriceTypeAdapter.IxneLorGameTypeHolder target;

  public IxneLorTradePriceTypeAdapter$IxneLorGameTypeHolder_ViewBinding(
      IxneLorTradePriceTypeAdapter.IxneLorGameTypeHolder target, View source) {
    this.target = target;

    // Throws when the row has no tvContent or that view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    IxneLorTradePriceTypeAdapter.IxneLorGameTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
