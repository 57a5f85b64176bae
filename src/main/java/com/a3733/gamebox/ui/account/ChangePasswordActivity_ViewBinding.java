/*
 * Connects ChangePasswordActivity to its layout. The three password inputs are looked up by
 * required ID and typed as EditText, and the confirm button's click goes through a debouncing
 * listener to the activity's onClick. The button view is kept in its own field so that unbind can
 * detach that listener after the activity's fields are cleared.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  public ChangePasswordActivity target;

  public View btnOkView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    target.etPassword = Utils
        .findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etNewPassword = Utils
        .findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etReNewPassword = Utils
        .findRequiredViewAsType(source, R.id.etReNewPassword, "field 'etReNewPassword'",
            EditText.class);
    btnOkView = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Throws on a second call, since target is set to null right after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
