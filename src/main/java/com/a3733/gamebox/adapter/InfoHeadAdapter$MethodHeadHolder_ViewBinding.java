/*
 * Connects a MethodHeadHolder's picture and title fields to the matching views in its item view,
 * and clears both fields in unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class InfoHeadAdapter$MethodHeadHolder_ViewBinding implements Unbinder {
  public InfoHeadAdapter.MethodHeadHolder target;

  public InfoHeadAdapter$MethodHeadHolder_ViewBinding(InfoHeadAdapter.MethodHeadHolder target,
      View source) {
    this.target = target;

    // Throws at once if either id is missing or the view has the wrong type.
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoHeadAdapter.MethodHeadHolder target = this.target;
    // A repeated unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitlePic = null;
    target.tvTitle = null;
  }
}
