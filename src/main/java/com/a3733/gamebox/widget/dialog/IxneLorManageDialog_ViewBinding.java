/*
 * ButterKnife binding for IxneLorManageDialog. ButterKnife.bind finds this class by the target's
 * class name plus the _ViewBinding suffix. The constructor looks up each view by resource id in
 * the given source view and stores it in the dialog's public fields, and unbind sets those fields
 * back to null.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorManageDialog_ViewBinding implements Unbinder {
  public IxneLorManageDialog target;

  public IxneLorManageDialog_ViewBinding(IxneLorManageDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing from the layout or the view has another type.
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tvChangeName, "field 'tvChangeName'", TextView.class);
    target.tvRecovery = Utils.findRequiredViewAsType(source, R.id.tvRecovery, "field 'tvRecovery'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.llManage = Utils.findRequiredView(source, R.id.llManage, "field 'llManage'");
    target.llNickname = Utils.findRequiredView(source, R.id.llNickname, "field 'llNickname'");
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    IxneLorManageDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeName = null;
    target.tvRecovery = null;
    target.tvTransaction = null;
    target.llManage = null;
    target.llNickname = null;
    target.edtNickname = null;
    target.btnCancel = null;
    target.btnCommit = null;
  }
}
