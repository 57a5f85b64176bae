/*
 * Attaches a ToutiaoHolder to its layout. The constructor stores the required ImagePager found by
 * id in source, and unbind clears that field and the target, throwing IllegalStateException if it
 * runs a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.ImagePager;

import com.wxyx.gamebox.R;

public class IndexSjwAdapter$ToutiaoHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.ToutiaoHolder target;

  public IndexSjwAdapter$ToutiaoHolder_ViewBinding(IndexSjwAdapter.ToutiaoHolder target,
      View source) {
    this.target = target;

    target.imagePager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'imagePager'", ImagePager.class);
  }

  @Override
  public void unbind() {
    IndexSjwAdapter.ToutiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePager = null;
  }
}
