/*
 * Binds the check-all box and edit bar of a MyCommentsListFragment from its layout, and releases
 * them on unbind. Each lookup throws if its view is missing or of the wrong type. The delete
 * button is only checked for presence and never stored, so unbind clears just the two stored
 * fields.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MyCommentsListFragment_ViewBinding implements Unbinder {
  public MyCommentsListFragment target;

  public MyCommentsListFragment_ViewBinding(MyCommentsListFragment target, View source) {
    this.target = target;

    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    // Looked up only to make sure the view is present
    Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentsListFragment target = this.target;
    // The binder's own reference is cleared before the fragment's fields, so a second unbind call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.itemEdt = null;
  }
}
