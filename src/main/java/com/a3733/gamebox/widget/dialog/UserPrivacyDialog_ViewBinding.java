/*
 * Binds tvContent and attaches click listeners on the two buttons that forward to
 * UserPrivacyDialog.onClick. unbind clears the field, removes both listeners and drops the stored
 * buttons.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserPrivacyDialog_ViewBinding implements Unbinder {
  public UserPrivacyDialog target;

  /**
   * Held only so that unbind can detach their listeners.
   */
  public View noUseButton;
  public View gotItButton;

  public UserPrivacyDialog_ViewBinding(final UserPrivacyDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnNoUse, "method 'onClick'");
    noUseButton = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run again after a handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGotIt, "method 'onClick'");
    gotItButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPrivacyDialog target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    noUseButton.setOnClickListener(null);
    noUseButton = null;
    gotItButton.setOnClickListener(null);
    gotItButton = null;
  }
}
