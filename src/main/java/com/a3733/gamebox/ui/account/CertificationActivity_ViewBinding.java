/*
 * Binds CertificationActivity's two hint labels, its name and ID-card inputs and its confirm
 * button from an inflated view tree by resource ID, and clears them again on unbind. Each lookup
 * is required, so a layout that lacks one of these IDs, or holds a view of another type, fails
 * when the binding is built instead of leaving a null field.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  public CertificationActivity target;

  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    target.tvHint1 = Utils
        .findRequiredViewAsType(source, R.id.tvHint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils
        .findRequiredViewAsType(source, R.id.tvHint2, "field 'tvHint2'", TextView.class);
    target.etRealName = Utils
        .findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils
        .findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint1 = null;
    target.tvHint2 = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.btnOk = null;
  }
}
