/*
 * Binds MainTabActivity's rootView and rgTab fields to views found under the given source view,
 * failing if either id is absent, and clears both fields again on unbind.
 */
package com.a3733.gamebox.tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.wxyx.gamebox.R;

public class MainTabActivity_ViewBinding implements Unbinder {
  public MainTabActivity target;

  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rgTab = null;
  }
}
