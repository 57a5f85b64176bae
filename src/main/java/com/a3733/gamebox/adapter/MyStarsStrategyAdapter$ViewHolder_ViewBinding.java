/*
 * Connects the fields of a MyStarsStrategyAdapter.ViewHolder to the child views of an inflated
 * strategy row, and later lets them go. The constructor finds each view by id in the row and casts
 * it to the field's type. ButterKnife fails at once if a required view is missing. unbind nulls
 * the holder's view fields and may run only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MyStarsStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyStarsStrategyAdapter.ViewHolder target;

  public MyStarsStrategyAdapter$ViewHolder_ViewBinding(MyStarsStrategyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStarsStrategyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw the exception above.
    this.target = null;

    target.cbCheck = null;
    target.title = null;
    target.tvLook = null;
    target.tvTime = null;
    target.image = null;
    target.tvDelete = null;
  }
}
