/*
 * Fills ChangeUserInfoActivity's nickname input and confirm button from the view tree by required
 * ID, failing at bind time if either is missing or has the wrong type, and sets both to null on
 * unbind. No click listener is set here, because the activity subscribes to the button itself.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  public ChangeUserInfoActivity target;

  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target, View source) {
    this.target = target;

    target.etNickname = Utils
        .findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.btnOk = null;
  }
}
