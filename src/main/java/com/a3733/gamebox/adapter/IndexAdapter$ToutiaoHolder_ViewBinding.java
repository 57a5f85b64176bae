/*
 * Gives IndexAdapter.ToutiaoHolder its ImagePager from the item view at construction. unbind
 * clears that field together with the target reference, and a second unbind throws an
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.ImagePager;

import com.wxyx.gamebox.R;

public class IndexAdapter$ToutiaoHolder_ViewBinding implements Unbinder {
  public IndexAdapter.ToutiaoHolder target;

  public IndexAdapter$ToutiaoHolder_ViewBinding(IndexAdapter.ToutiaoHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed imagePager view fails construction.
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'imagePager'", ImagePager.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.ToutiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePager = null;
  }
}
