/*
 * Attaches a GameBannerHolder to its layout. The constructor finds four required views in source,
 * checks their types and stores them in the holder. unbind nulls the same four fields and the
 * target reference, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IndexSjwAdapter$GameBannerHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.GameBannerHolder target;

  public IndexSjwAdapter$GameBannerHolder_ViewBinding(IndexSjwAdapter.GameBannerHolder target,
      View source) {
    this.target = target;

    target.rlBottomIconLayout = Utils.findRequiredViewAsType(source, R.id.rlBottomIconLayout, "field 'rlBottomIconLayout'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // layoutItem is only checked to exist: no holder field receives it, so unbind has nothing to
    // clear for it, but a layout without this id still fails here.
    Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexSjwAdapter.GameBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottomIconLayout = null;
    target.ivThumb = null;
    target.ivIcon = null;
    target.tvTitle = null;
  }
}
