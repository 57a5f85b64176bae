/*
 * Binds SetQQDialog's number field and two buttons by id, and clears them on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SetQQDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetQQDialog target;

  public SetQQDialog_ViewBinding(SetQQDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, and the message names the
    // field.
    target.edtQQNum = Utils.findRequiredViewAsType(source, R.id.edtQQNum, "field 'edtQQNum'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetQQDialog target = this.target;
    // A second unbind throws. The target is dropped before the fields are nulled and the base
    // bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtQQNum = null;
    target.btnCancel = null;
    target.btnCommit = null;

    super.unbind();
  }
}
