/*
 * Attaches an AdBannerHolder to its layout. The constructor finds the view with id
 * convenientBanner in source, checks that it is a ConvenientBanner and stores it in the holder,
 * failing at once if it is absent. unbind clears that field and the target reference.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class IndexSjwAdapter$AdBannerHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.AdBannerHolder target;

  public IndexSjwAdapter$AdBannerHolder_ViewBinding(IndexSjwAdapter.AdBannerHolder target,
      View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    IndexSjwAdapter.AdBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
