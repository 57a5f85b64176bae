/*
 * Attaches a HotActivityHolder to its layout. The constructor stores the banner and its caption
 * TextView, both found in source, in the holder, and unbind clears both fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class IndexSjwAdapter$HotActivityHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.HotActivityHolder target;

  public IndexSjwAdapter$HotActivityHolder_ViewBinding(IndexSjwAdapter.HotActivityHolder target,
      View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexSjwAdapter.HotActivityHolder target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.textView = null;
  }
}
