/*
 * Wires the banner row's views into GameCrackAdapter.BannerViewHolder by resource id, and nulls
 * those fields again on unbind. Butter Knife's required lookups throw if an id is missing from the
 * layout or the view has the wrong type, so a layout change shows up as soon as the holder is
 * built.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameCrackAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public GameCrackAdapter.BannerViewHolder target;

  public GameCrackAdapter$BannerViewHolder_ViewBinding(GameCrackAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // BannerViewHolder has no layoutItem field, so this lookup only requires that the view exists
    // in the banner layout.
    Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCrackAdapter.BannerViewHolder target = this.target;
    // Because target is nulled first, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvDiscount = null;
  }
}
