/*
 * Binding class that fills the dialog's two image fields from the inflated view by id, and clears
 * them when unbound.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ActionAdDialog_ViewBinding implements Unbinder {
  public ActionAdDialog target;

  public ActionAdDialog_ViewBinding(ActionAdDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not an ImageView.
    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActionAdDialog target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImage = null;
    target.ivAdClose = null;
  }
}
