/*
 * Butter Knife binding for MyStarsPickUpFragment. The constructor looks up four required views by
 * id under the root view and stores them in the fragment's fields. unbind clears those fields and
 * the target so the fragment no longer points at its old views.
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

public class MyStarsPickUpFragment_ViewBinding implements Unbinder {
  public MyStarsPickUpFragment target;

  public MyStarsPickUpFragment_ViewBinding(MyStarsPickUpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyStarsPickUpFragment target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
    target.recyclerView = null;
  }
}
