/*
 * Binds the three view fields of IxneLorManageByGameAdapter.GridViewHolder from an inflated row
 * and clears them again under ButterKnife's Unbinder contract. The constructor runs once per
 * holder, and unbind may then be called once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.MarqueeTextView;
import com.wxyx.gamebox.R;

public class IxneLorManageByGameAdapter$GridViewHolder_ViewBinding implements Unbinder {
  public IxneLorManageByGameAdapter.GridViewHolder target;

  public IxneLorManageByGameAdapter$GridViewHolder_ViewBinding(
      IxneLorManageByGameAdapter.GridViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class, and the quoted field name appears in that error.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MarqueeTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    IxneLorManageByGameAdapter.GridViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvCount = null;
  }
}
