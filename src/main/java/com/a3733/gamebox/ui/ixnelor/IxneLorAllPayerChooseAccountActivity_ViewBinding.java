/*
 * Looks up the activity's search EditText in its layout when built and sets it back to null on
 * unbind; etSearch is usable only between the two.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorAllPayerChooseAccountActivity_ViewBinding implements Unbinder {
  public IxneLorAllPayerChooseAccountActivity target;

  public IxneLorAllPayerChooseAccountActivity_ViewBinding(
      IxneLorAllPayerChooseAccountActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    IxneLorAllPayerChooseAccountActivity target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
