/*
 * Finds the fragment's search field in the inflated view and assigns it; findRequiredViewAsType
 * fails if the view is missing or has the wrong type. unbind clears it and may run only once.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorManageFragment_ViewBinding implements Unbinder {
  public IxneLorManageFragment target;

  public IxneLorManageFragment_ViewBinding(IxneLorManageFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    IxneLorManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind call throw instead of running again.
    this.target = null;

    target.etSearch = null;
  }
}
