/*
 * Binds GameVideoLayout by looking up each of its eight views by id and assigning it to the
 * matching public field. unbind sets those fields back to null.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameVideoLayout_ViewBinding implements Unbinder {
  public GameVideoLayout target;

  /**
   * Every lookup runs here, so a view that is missing from the layout, or has the wrong type,
   * throws at bind time with the quoted field description.
   */
  public GameVideoLayout_ViewBinding(GameVideoLayout target, View source) {
    this.target = target;

    target.tvVideoSum = Utils.findRequiredViewAsType(source, R.id.tvVideoSum, "field 'tvVideoSum'", TextView.class);
    target.llVideoMore = Utils.findRequiredView(source, R.id.llVideoMore, "field 'llVideoMore'");
    target.cvVideo = Utils.findRequiredView(source, R.id.cvVideo, "field 'cvVideo'");
    target.cvVideoTwo = Utils.findRequiredView(source, R.id.cvVideoTwo, "field 'cvVideoTwo'");
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.imgThumbTwo = Utils.findRequiredViewAsType(source, R.id.imgThumbTwo, "field 'imgThumbTwo'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoTitleTwo = Utils.findRequiredViewAsType(source, R.id.tvVideoTitleTwo, "field 'tvVideoTitleTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    GameVideoLayout target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoSum = null;
    target.llVideoMore = null;
    target.cvVideo = null;
    target.cvVideoTwo = null;
    target.imgThumb = null;
    target.imgThumbTwo = null;
    target.tvVideoTitle = null;
    target.tvVideoTitleTwo = null;
  }
}
