/*
 * Checks that the layout holds the check-all box, delete button and edit bar, and stores only the
 * check-all box in the feedback fragment's cbAll. unbind clears only the binder's reference, and a
 * second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MyFeedbackFragment_ViewBinding implements Unbinder {
  public MyFeedbackFragment target;

  public MyFeedbackFragment_ViewBinding(MyFeedbackFragment target, View source) {
    this.target = target;

    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    // Looked up only to make sure the views are present
    Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
