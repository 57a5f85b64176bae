/*
 * Butter Knife binding that fills the overlay's two image fields from the inflated view and clears
 * them on unbind. findRequiredViewAsType throws if an id is missing or the view has the wrong
 * type.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class InterstitialActionView_ViewBinding implements Unbinder {
  public InterstitialActionView target;

  public InterstitialActionView_ViewBinding(InterstitialActionView target, View source) {
    this.target = target;

    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    InterstitialActionView target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImage = null;
    target.ivAdClose = null;
  }
}
