/*
 * Attaches the cover image, picture count, comment count and title views of a WallHolder by
 * looking them up in the item view, and detaches them in unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomeWallPaperAdapter$WallHolder_ViewBinding implements Unbinder {
  public HomeWallPaperAdapter.WallHolder target;

  public HomeWallPaperAdapter$WallHolder_ViewBinding(HomeWallPaperAdapter.WallHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, naming the field, rather than leaving a null
    // for bind to hit later.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tvPicNumber, "field 'tvPicNumber'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeWallPaperAdapter.WallHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPicNumber = null;
    target.tvComments = null;
    target.tvTitle = null;
  }
}
