/*
 * Butter Knife binding for MyStarsRoleFragment. The constructor finds four required views by id in
 * the root and assigns them to the fragment's fields. unbind nulls those fields and drops the
 * target so the old view tree is no longer referenced.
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

public class MyStarsRoleFragment_ViewBinding implements Unbinder {
  public MyStarsRoleFragment target;

  public MyStarsRoleFragment_ViewBinding(MyStarsRoleFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not the expected class.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyStarsRoleFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
    target.recyclerView = null;
  }
}
