/*
 * Binds the ten views of one row in the starred pick-up list into the public fields of
 * MyStarsPickUpAdapter.ViewHolder, and clears them again. The constructor looks up each id under
 * the given source view and checks its type, so a layout that lacks one of the ids, or has one
 * with another widget class, fails while the row is being built rather than later. unbind must
 * come after construction and may run only once, because the stored target is what it nulls.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameStatusTradeView;
import com.wxyx.gamebox.R;

public class MyStarsPickUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how a second unbind is
   * detected.
   */
  public MyStarsPickUpAdapter.ViewHolder target;

  public MyStarsPickUpAdapter$ViewHolder_ViewBinding(MyStarsPickUpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field's name as text so that a failed lookup can say which field
    // could not be bound.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivStatusTrade = Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivRoleStatus = Utils.findRequiredViewAsType(source, R.id.ivRoleStatus, "field 'ivRoleStatus'", ImageView.class);
    // The layout id here is tv_delete, though the field is named tvDelete, so renaming the id in
    // the layout means changing this line and the BindView annotation together.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStarsPickUpAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvTitle = null;
    target.tvServerArea = null;
    target.tvInfo = null;
    target.platformContainer = null;
    target.ivStatusTrade = null;
    target.ivGameIcon = null;
    target.tvPrice = null;
    target.ivRoleStatus = null;
    target.tvDelete = null;
  }
}
