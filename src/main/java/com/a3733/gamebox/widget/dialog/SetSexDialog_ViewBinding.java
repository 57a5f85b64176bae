/*
 * Binds SetSexDialog's male and female rows by id and clears them on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SetSexDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetSexDialog target;

  public SetSexDialog_ViewBinding(SetSexDialog target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if either row is missing or is not a LinearLayout.
    target.llMale = Utils.findRequiredViewAsType(source, R.id.llMale, "field 'llMale'", LinearLayout.class);
    target.llFemale = Utils.findRequiredViewAsType(source, R.id.llFemale, "field 'llFemale'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetSexDialog target = this.target;
    // A second unbind throws, because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMale = null;
    target.llFemale = null;

    super.unbind();
  }
}
