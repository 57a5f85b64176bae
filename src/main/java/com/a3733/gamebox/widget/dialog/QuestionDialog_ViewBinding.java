/*
 * Assigns the question dialog's tip, action and edit views from the inflated layout and also
 * requires a FrameLayout with id rootLayout to exist. QuestionDialog reads these fields right
 * after ButterKnife.bind in its constructor, so every lookup has to succeed first. unbind sets the
 * three fields and the target to null.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class QuestionDialog_ViewBinding implements Unbinder {

  public QuestionDialog target;

  public QuestionDialog_ViewBinding(QuestionDialog target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.etEdit, "field 'etEdit'", EditText.class);
    // only looked up so that a missing view fails early; it is not kept on the dialog
    FrameLayout rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QuestionDialog target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvAction = null;
    target.etEdit = null;
  }
}
