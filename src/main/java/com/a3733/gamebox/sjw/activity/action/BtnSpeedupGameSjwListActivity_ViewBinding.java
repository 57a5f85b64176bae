/*
 * Binds the speed-up activity's five view fields from its layout and clears them on unbind, in the
 * form of a ButterKnife binder. The constructor looks up each id in source and fails with a
 * message naming the field if a required view is absent or has the wrong type. unbind can succeed
 * only once: it drops the target reference first, so a second call throws IllegalStateException.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class BtnSpeedupGameSjwListActivity_ViewBinding implements Unbinder {
  public BtnSpeedupGameSjwListActivity target;

  public BtnSpeedupGameSjwListActivity_ViewBinding(BtnSpeedupGameSjwListActivity target,
      View source) {
    this.target = target;

    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
    target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
  }

  @Override
  public void unbind() {
    BtnSpeedupGameSjwListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTab = null;
    target.itemSize = null;
    target.tvSize = null;
    target.ivArrow = null;
    target.sizeFilter = null;
  }
}
