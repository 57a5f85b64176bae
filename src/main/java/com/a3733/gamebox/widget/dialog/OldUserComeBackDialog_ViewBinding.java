/*
 * Fills OldUserComeBackDialog's two image fields from the inflated layout, throwing if either id
 * is missing or holds another view type. unbind clears them and throws on a second call.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class OldUserComeBackDialog_ViewBinding implements Unbinder {
  public OldUserComeBackDialog target;

  public OldUserComeBackDialog_ViewBinding(OldUserComeBackDialog target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg,
        "field 'ivBg'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose,
        "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    OldUserComeBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivClose = null;
  }
}
