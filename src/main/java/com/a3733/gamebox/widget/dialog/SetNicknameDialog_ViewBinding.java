/*
 * Binds SetNicknameDialog's name field and its two buttons by id, and clears those fields on
 * unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SetNicknameDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetNicknameDialog target;

  public SetNicknameDialog_ViewBinding(SetNicknameDialog target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here, with the field name in the exception
    // message.
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetNicknameDialog target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickname = null;
    target.btnCancel = null;
    target.btnCommit = null;

    super.unbind();
  }
}
