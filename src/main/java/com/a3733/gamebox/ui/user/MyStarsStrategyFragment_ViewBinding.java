/*
 * Butter Knife binding for MyStarsStrategyFragment. The constructor resolves four required views
 * by id under the given root and stores them in the fragment. unbind nulls them and the target, so
 * the fragment releases its old views and the binder cannot be reused.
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

public class MyStarsStrategyFragment_ViewBinding implements Unbinder {
  public MyStarsStrategyFragment target;

  public MyStarsStrategyFragment_ViewBinding(MyStarsStrategyFragment target, View source) {
    this.target = target;

    // Throws if the view id is not found or the view has a different class.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyStarsStrategyFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
    target.recyclerView = null;
  }
}
