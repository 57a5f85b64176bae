/*
 * Binds SetBirthdayDialog's three wheels and two buttons from a view tree by id, and clears them
 * again on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.wxyx.gamebox.R;

public class SetBirthdayDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetBirthdayDialog target;

  /**
   * Each lookup fails with an exception if the id is absent or the view is of another type, and
   * the message names the field.
   */
  public SetBirthdayDialog_ViewBinding(SetBirthdayDialog target, View source) {
    super(target, source);

    this.target = target;

    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wvYear, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wvMonth, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wvDay, "field 'wvDay'", WheelView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetBirthdayDialog target = this.target;
    // A second unbind throws, since the first clears the target reference. The fields are nulled
    // before the base class clears its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.btnCancel = null;
    target.btnCommit = null;

    super.unbind();
  }
}
