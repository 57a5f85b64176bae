/*
 * Finds the icon, title and content views of a GiftCenterAdapter.ViewHolder row and stores them in
 * the holder in the constructor. unbind clears them and throws if it is called again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GiftCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GiftCenterAdapter.ViewHolder target;

  public GiftCenterAdapter$ViewHolder_ViewBinding(GiftCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at construction, naming the field, if the layout lacks this id or it is not an
    // ImageView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCenterAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
