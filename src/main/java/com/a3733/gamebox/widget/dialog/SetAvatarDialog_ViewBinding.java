/*
 * Extends the base dialog binding with the camera and gallery rows of SetAvatarDialog. It keeps
 * its own target so it can set those two fields to null before passing control to the base unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SetAvatarDialog_ViewBinding extends BaseDialog_ViewBinding {

  public SetAvatarDialog avatarTarget;

  public SetAvatarDialog_ViewBinding(SetAvatarDialog target, View source) {
    super(target, source);
    this.avatarTarget = target;

    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetAvatarDialog target = this.avatarTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.avatarTarget = null;

    target.llCamera = null;
    target.llGallery = null;

    // The base unbind runs last, after this class's fields are cleared; a repeated call throws at
    // the check above before it gets here.
    super.unbind();
  }
}
