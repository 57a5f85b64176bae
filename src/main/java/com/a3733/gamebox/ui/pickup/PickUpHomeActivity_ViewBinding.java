/*
 * Binds the ivKnow image and the tvMyOrder view of a PickUpHomeActivity from the layout, failing
 * at bind time if either id is missing, and nulls both on unbind, which throws if called twice.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class PickUpHomeActivity_ViewBinding implements Unbinder {
  public PickUpHomeActivity target;

  public PickUpHomeActivity_ViewBinding(PickUpHomeActivity target, View source) {
    this.target = target;

    target.ivKnow = Utils.findRequiredViewAsType(source, R.id.ivKnow, "field 'ivKnow'", ImageView.class);
    target.tvMyOrder = Utils.findRequiredView(source, R.id.tvMyOrder, "field 'tvMyOrder'");
  }

  @Override
  public void unbind() {
    PickUpHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKnow = null;
    target.tvMyOrder = null;
  }
}
