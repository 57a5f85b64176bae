/*
 * Binds the title, time and picture fields of an InfoCommonAdapter TestHolder to the views found
 * in its item view, and releases them again when unbind is called.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class InfoCommonAdapter$TestHolder_ViewBinding implements Unbinder {
  public InfoCommonAdapter.TestHolder target;

  public InfoCommonAdapter$TestHolder_ViewBinding(InfoCommonAdapter.TestHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    InfoCommonAdapter.TestHolder target = this.target;
    // Throws on a second unbind because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNewsTime = null;
    target.ivTitlePic = null;
  }
}
