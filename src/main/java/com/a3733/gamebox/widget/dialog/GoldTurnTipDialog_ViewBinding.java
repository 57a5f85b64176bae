/*
 * Binds the two close controls, the title and the content view of a GoldTurnTipDialog, and clears
 * all four on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * 金币转盘提示说明
 */

public class GoldTurnTipDialog_ViewBinding implements Unbinder {
  public GoldTurnTipDialog target;

  /**
   * Each lookup is required and type-checked. ivClose must be an ImageView and the other three
   * must be TextViews in the layout.
   */
  public GoldTurnTipDialog_ViewBinding(GoldTurnTipDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldTurnTipDialog target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
