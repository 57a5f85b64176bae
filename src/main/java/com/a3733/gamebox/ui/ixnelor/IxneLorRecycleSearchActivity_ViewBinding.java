/*
 * Binds the required etSearch field of IxneLorRecycleSearchActivity from the inflated layout and
 * clears it in unbind, which throws if called twice.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorRecycleSearchActivity_ViewBinding implements Unbinder {
  public IxneLorRecycleSearchActivity target;

  public IxneLorRecycleSearchActivity_ViewBinding(IxneLorRecycleSearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks that the view is an EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    IxneLorRecycleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
