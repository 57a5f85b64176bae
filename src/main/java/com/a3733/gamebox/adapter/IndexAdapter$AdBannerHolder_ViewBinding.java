/*
 * Connects an IndexAdapter.AdBannerHolder to its banner view. The constructor looks up
 * convenientBanner in the item view and stores it on the holder. unbind clears both the back
 * reference and that field, and a second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class IndexAdapter$AdBannerHolder_ViewBinding implements Unbinder {
  public IndexAdapter.AdBannerHolder target;

  public IndexAdapter$AdBannerHolder_ViewBinding(IndexAdapter.AdBannerHolder target,
      View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.AdBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
