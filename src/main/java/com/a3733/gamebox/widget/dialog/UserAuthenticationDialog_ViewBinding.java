/*
 * Looks up the camera and gallery layouts in the dialog's root view and assigns them to the
 * UserAuthenticationDialog, after the base class has made its own bindings; unbind undoes both.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserAuthenticationDialog_ViewBinding extends BaseDialog_ViewBinding {
  public UserAuthenticationDialog target;

  public UserAuthenticationDialog_ViewBinding(UserAuthenticationDialog target, View source) {
    super(target, source);

    this.target = target;

    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAuthenticationDialog target = this.target;
    // A second unbind throws here. The base bindings are cleared last, after this class's own
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCamera = null;
    target.llGallery = null;

    super.unbind();
  }
}
