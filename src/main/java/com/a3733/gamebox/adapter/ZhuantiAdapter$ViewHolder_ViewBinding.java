/*
 * Binds tvInfoTitle, ivInfoIcon and tvDescribe of ZhuantiAdapter.ViewHolder from a row and
 * releases them on unbind. The holder resizes ivInfoIcon right after binding, so these lookups
 * must succeed first.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ZhuantiAdapter.ViewHolder target;

  public ZhuantiAdapter$ViewHolder_ViewBinding(ZhuantiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", TextView.class);
    target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivInfoIcon, "field 'ivInfoIcon'", ImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuantiAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoTitle = null;
    target.ivInfoIcon = null;
    target.tvDescribe = null;
  }
}
