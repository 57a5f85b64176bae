/*
 * Binds the header and notice views of a MySubscribeGameFragment by looking them up under the
 * given root view, and clears those fields again on unbind.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class MySubscribeGameFragment_ViewBinding implements Unbinder {
  public MySubscribeGameFragment target;

  public MySubscribeGameFragment_ViewBinding(MySubscribeGameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    MySubscribeGameFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tvNotice = null;
  }
}
