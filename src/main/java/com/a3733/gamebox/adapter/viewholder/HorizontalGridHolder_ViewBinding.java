/*
 * Binds HorizontalGridHolder's header layout, tag, divider line, more button and game strip from
 * the row by id, and clears them on unbind.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.wxyx.gamebox.R;

public class HorizontalGridHolder_ViewBinding implements Unbinder {
  public HorizontalGridHolder target;

  public HorizontalGridHolder_ViewBinding(HorizontalGridHolder target, View source) {
    this.target = target;

    // layoutHeader and line are looked up as plain views, while the others are also checked
    // against their declared types. Any missing id fails the lookup.
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
  }

  @Override
  public void unbind() {
    HorizontalGridHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}
