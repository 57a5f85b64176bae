/*
 * Looks up the banner view of a BannerHolder in its item view and stores it on the holder; unbind
 * later clears that reference again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class HomeStrategyRightImageAdapter$BannerHolder_ViewBinding implements Unbinder {
  public HomeStrategyRightImageAdapter.BannerHolder target;

  public HomeStrategyRightImageAdapter$BannerHolder_ViewBinding(
          HomeStrategyRightImageAdapter.BannerHolder target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    HomeStrategyRightImageAdapter.BannerHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
