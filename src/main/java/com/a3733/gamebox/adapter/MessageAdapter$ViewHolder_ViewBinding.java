/*
 * Looks up the views of one message row in the given root view and stores them in the holder's
 * fields, and unbind later drops those references. The holder stays in target from construction
 * until unbind, which may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it back to null, and that null is what marks
   * the bindings as cleared.
   */
  public MessageAdapter.ViewHolder target;

  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, so a layout missing any of these ids fails at construction.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, com.wxyx.gamebox.R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvArrowMore = Utils.findRequiredViewAsType(source, com.wxyx.gamebox.R.id.tvArrowMore, "field 'tvArrowMore'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.wxyx.gamebox.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    Utils.findRequiredView(source, com.wxyx.gamebox.R.id.itemGame, "field 'itemGame'");
    target.tvContent = Utils.findRequiredViewAsType(source, com.wxyx.gamebox.R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.wxyx.gamebox.R.id.tvTime, "field 'tvTime'", TextView.class);
    target.redMessagePoint = Utils.findRequiredView(source, com.wxyx.gamebox.R.id.redMessagePoint, "field 'redMessagePoint'");
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.ivIcon = null;
    target.tvArrowMore = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.redMessagePoint = null;
  }
}
