/*
 * Binds ChooseGameActivity's etSearch field to the required view with that id and clears it in
 * unbind. A second unbind throws because the target is nulled first.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ChooseGameActivity_ViewBinding implements Unbinder {
  public ChooseGameActivity target;

  public ChooseGameActivity_ViewBinding(ChooseGameActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not an EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ChooseGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
