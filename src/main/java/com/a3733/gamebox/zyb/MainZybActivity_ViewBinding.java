/*
 * Binds the activity's rootView and rgTab fields to views in the inflated layout and fails if
 * either is missing; unbind nulls both fields.
 */
package com.a3733.gamebox.zyb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.wxyx.gamebox.R;

public class MainZybActivity_ViewBinding implements Unbinder {
  public MainZybActivity target;

  public MainZybActivity_ViewBinding(MainZybActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
  }

  @Override
  public void unbind() {
    MainZybActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rgTab = null;
  }
}
