/*
 * ButterKnife binding for WxLoginUnBindPhoneDialog. It finds the cancel and confirm text views by
 * id, throwing if either is missing or not a TextView, and clears them on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class WxLoginUnBindPhoneDialog_ViewBinding implements Unbinder {
  public WxLoginUnBindPhoneDialog target;

  public WxLoginUnBindPhoneDialog_ViewBinding(WxLoginUnBindPhoneDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    WxLoginUnBindPhoneDialog target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
