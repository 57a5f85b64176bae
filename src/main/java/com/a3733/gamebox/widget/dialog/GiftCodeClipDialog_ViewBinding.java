/*
 * Connects a GiftCodeClipDialog to its inflated layout. The constructor looks up the code and tip
 * text views and routes clicks on the copy button to the dialog's onClick. unbind later clears
 * those references and detaches the listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GiftCodeClipDialog_ViewBinding implements Unbinder {
  public GiftCodeClipDialog target;

  public View btnCopy;

  public GiftCodeClipDialog_ViewBinding(GiftCodeClipDialog target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    View view;
    // Kept in btnCopy so unbind can remove the listener. The quoted description appears in the
    // exception thrown when this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onClick'");
    btnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GiftCodeClipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvTip = null;

    btnCopy.setOnClickListener(null);
    btnCopy = null;
  }
}
