/*
 * Binds the banner row's views to the fields of GameSjwCrackAdapter.BannerViewHolder when
 * constructed, and releases them in unbind. Every lookup uses a required-view call, so a layout
 * that lacks any listed id fails when the holder is created, not later in bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameSjwCrackAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public GameSjwCrackAdapter.BannerViewHolder target;

  public GameSjwCrackAdapter$BannerViewHolder_ViewBinding(GameSjwCrackAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // The view is looked up only to require that it exists. The holder has no field for it, so
    // unbind has nothing to clear for this id.
    Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GameSjwCrackAdapter.BannerViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvDiscount = null;
  }
}
