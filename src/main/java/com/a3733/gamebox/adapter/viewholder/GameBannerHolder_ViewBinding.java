/*
 * Fills GameBannerHolder's five view fields from the row layout by id and nulls them on unbind.
 * Because the holder reference is cleared on the first call, calling unbind twice throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameBannerHolder_ViewBinding implements Unbinder {
  public GameBannerHolder holder;

  public GameBannerHolder_ViewBinding(GameBannerHolder holder, View source) {
    this.holder = holder;

    holder.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // layoutItem is required but not stored, so a layout lacking it fails here even though the
    // holder has no field for it.
    Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GameBannerHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call trips the check above instead of
    // touching a released holder.
    this.holder = null;

    holder.ivThumb = null;
    holder.ivIcon = null;
    holder.tvTitle = null;
    holder.ivTag = null;
    holder.tvDiscount = null;
  }
}
