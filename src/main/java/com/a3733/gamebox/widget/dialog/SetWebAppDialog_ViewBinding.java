/*
 * Binds SetWebAppDialog's address field, two buttons and debug text view by id, and clears them on
 * unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SetWebAppDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetWebAppDialog target;

  public SetWebAppDialog_ViewBinding(SetWebAppDialog target, View source) {
    super(target, source);

    this.target = target;

    target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    // The debug control is bound as a TextView, so a layout that uses a plain TextView for it
    // passes the type check.
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
  }

  @Override
  public void unbind() {
    SetWebAppDialog target = this.target;
    // Unbinding twice throws, because the first call clears the target reference before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUrl = null;
    target.btnCancel = null;
    target.btnCommit = null;
    target.btnDebug = null;

    super.unbind();
  }
}
