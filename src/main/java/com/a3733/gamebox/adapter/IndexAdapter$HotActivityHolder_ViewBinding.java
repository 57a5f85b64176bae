/*
 * Binds IndexAdapter.HotActivityHolder's rotating banner and its caption text view from the item
 * view, and clears both in unbind. Unbinding twice throws because target is nulled on the first
 * call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class IndexAdapter$HotActivityHolder_ViewBinding implements Unbinder {
  public IndexAdapter.HotActivityHolder target;

  public IndexAdapter$HotActivityHolder_ViewBinding(IndexAdapter.HotActivityHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the hot-activity layout; a missing one fails construction with a
    // message naming the field.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.HotActivityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.textView = null;
  }
}
