/*
 * Wires SubscribeSuccessDialog's views for ButterKnife. The constructor looks up tvMsg and the two
 * clickable views by id in the inflated layout, and sends both clicks to the dialog's single
 * onClick. It keeps the clickable views so that unbind can detach them. unbind must run only once
 * after the constructor, and it nulls the dialog's fields and listeners.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SubscribeSuccessDialog_ViewBinding implements Unbinder {
  public SubscribeSuccessDialog target;

  public View viewTvSetting;

  public View viewTvClose;

  public SubscribeSuccessDialog_ViewBinding(SubscribeSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onClick'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeSuccessDialog target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;

    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
  }
}
