/*
 * Fills the view fields of an IxneLorTradePlatformView from a source view, and clears them again
 * on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorTradePlatformView_ViewBinding implements Unbinder {
  public IxneLorTradePlatformView target;

  /**
   * Each lookup throws, naming the field, if the id is absent from source or the view is not of
   * the given type.
   */
  public IxneLorTradePlatformView_ViewBinding(IxneLorTradePlatformView target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbAndroid = Utils.findRequiredViewAsType(source, R.id.rbAndroid, "field 'rbAndroid'", RadioButton.class);
    target.rbIOS = Utils.findRequiredViewAsType(source, R.id.rbIOS, "field 'rbIOS'", RadioButton.class);
  }

  @Override
  public void unbind() {
    IxneLorTradePlatformView target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rgType = null;
    target.rbAll = null;
    target.rbAndroid = null;
    target.rbIOS = null;
  }
}
