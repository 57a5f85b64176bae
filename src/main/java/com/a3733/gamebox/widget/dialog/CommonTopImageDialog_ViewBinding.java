/*
 * This ButterKnife binder fills CommonTopImageDialog's image, text and button fields from the
 * inflated layout and sends clicks on both buttons to CommonTopImageDialog.onClick through
 * DebouncingOnClickListener. It keeps references to the button views so that unbind can detach
 * their listeners. unbind nulls every bound field, and the dialog's null checks then make its
 * setters skip their view updates.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CommonTopImageDialog_ViewBinding implements Unbinder {
  public CommonTopImageDialog target;

  public View btnCancelView;

  public View btnCommitView;

  public CommonTopImageDialog_ViewBinding(final CommonTopImageDialog target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The image must exist in the layout as an ImageView, or this lookup throws.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    // The button is cast to TextView, which matches the dialog's declared field type. A Button
    // would also pass, because Button extends TextView.
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // This filters repeat clicks within one frame before the dialog's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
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
    CommonTopImageDialog target = this.target;
    // Clearing target on the first call makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvTitle = null;
    target.image = null;
    target.btnCancel = null;
    target.btnCommit = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
