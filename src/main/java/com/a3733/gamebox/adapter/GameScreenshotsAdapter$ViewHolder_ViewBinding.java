/*
 * Looks up the left and right spacer views, the image and the clickable item layout in a
 * screenshot row and stores them in ViewHolder, failing through Utils when any required view is
 * absent or the image is not an ImageView. unbind sets all four fields back to null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameScreenshotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameScreenshotsAdapter.ViewHolder target;

  public GameScreenshotsAdapter$ViewHolder_ViewBinding(final GameScreenshotsAdapter.ViewHolder target, View source) {
    this.target = target;
    target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
    target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
  }

  @Override
  public void unbind() {
    GameScreenshotsAdapter.ViewHolder target = this.target;
    // A holder can be unbound only once; the second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingLeft = null;
    target.paddingRight = null;
    target.imageView = null;
    target.layoutItem = null;
  }
}
