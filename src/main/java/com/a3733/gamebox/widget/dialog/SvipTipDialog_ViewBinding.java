/*
 * Wires SvipTipDialog's views for ButterKnife. tvText and tvAmount are looked up by id and must
 * exist in the layout. The close view and the action view each get a debouncing click listener
 * that forwards to the dialog's onClick, which tells them apart by view id. Both clickable views
 * are kept so that unbind can remove their listeners.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SvipTipDialog_ViewBinding implements Unbinder {
  public SvipTipDialog target;

  public View viewIvClose;

  public View viewBtnAction;

  public SvipTipDialog_ViewBinding(SvipTipDialog target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "method 'onClick'");
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SvipTipDialog target = this.target;
    // Calling unbind twice throws, since the first call clears target before it nulls the dialog's
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvAmount = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
  }
}
