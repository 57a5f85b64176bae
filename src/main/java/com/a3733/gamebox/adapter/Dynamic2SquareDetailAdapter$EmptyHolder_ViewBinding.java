/*
 * Binds an EmptyHolder to its row view: the constructor finds the image and tip views by id and
 * stores them in the holder, and unbind nulls them again and refuses a second call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding implements Unbinder {
  public Dynamic2SquareDetailAdapter.EmptyHolder target;

  public Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding(Dynamic2SquareDetailAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails when the holder is built.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    Dynamic2SquareDetailAdapter.EmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTip = null;
  }
}
