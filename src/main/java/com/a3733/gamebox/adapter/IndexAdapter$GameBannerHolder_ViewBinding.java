/*
 * Fills an IndexAdapter.GameBannerHolder's view fields from its item view at construction and
 * releases them in unbind. Every lookup requires its id to be present with the expected type, or
 * Butter Knife's Utils throws an IllegalStateException naming the field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IndexAdapter$GameBannerHolder_ViewBinding implements Unbinder {
  public IndexAdapter.GameBannerHolder target;

  public IndexAdapter$GameBannerHolder_ViewBinding(IndexAdapter.GameBannerHolder target,
      View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // layoutItem must exist in the layout for binding to succeed, but no holder field receives it,
    // so unbind has nothing to clear for it.
    Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.GameBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvDiscount = null;
  }
}
