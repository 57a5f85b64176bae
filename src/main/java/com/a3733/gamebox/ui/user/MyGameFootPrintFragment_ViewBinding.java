/*
 * Binds the check-all box, delete button, edit bar and sliding list into a
 * MyGameFootPrintFragment, and clears all four on unbind. A missing or wrongly typed view makes
 * its lookup throw, naming the field. The binder's reference is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SlideRecyclerView;
import com.wxyx.gamebox.R;

public class MyGameFootPrintFragment_ViewBinding implements Unbinder {
  public MyGameFootPrintFragment target;

  public MyGameFootPrintFragment_ViewBinding(MyGameFootPrintFragment target, View source) {
    this.target = target;

    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
    // The bound list must be a SlideRecyclerView, because the fragment calls setIsSlide on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyGameFootPrintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
    target.recyclerView = null;
  }
}
