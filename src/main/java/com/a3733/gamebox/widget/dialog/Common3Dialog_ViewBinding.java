/*
 * This ButterKnife binder looks up each Common3Dialog view by id and writes it into the dialog's
 * public fields. It routes clicks on both buttons to Common3Dialog.onClick through
 * DebouncingOnClickListener. It keeps the two button views so that unbind can detach their
 * listeners, and unbind then nulls every bound field on the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class Common3Dialog_ViewBinding implements Unbinder {
  public Common3Dialog target;

  public View btnCancelView;

  public View btnCommitView;

  public Common3Dialog_ViewBinding(final Common3Dialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is absent from the inflated layout, so
    // dialog_common3 must contain every bound id.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops a repeat click posted before the next frame. This happens
    // before the dialog's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The line view is bound as a plain View, because only its visibility is used.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Common3Dialog target = this.target;
    // Clearing target here makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvTitle = null;
    target.btnCancel = null;
    target.line = null;
    target.btnCommit = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
