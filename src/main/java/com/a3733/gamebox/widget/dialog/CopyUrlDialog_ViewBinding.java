/*
 * This ButterKnife binder looks up CopyUrlDialog's OK view, stores it in tvOk, and forwards its
 * clicks to CopyUrlDialog.onClick through DebouncingOnClickListener. unbind detaches that listener
 * and can be called once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CopyUrlDialog_ViewBinding implements Unbinder {
  public CopyUrlDialog target;

  public View tvOkView;

  public CopyUrlDialog_ViewBinding(final CopyUrlDialog target, View source) {
    this.target = target;

    View view;
    // This throws if dialog_copy_url has no tvOk view.
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
