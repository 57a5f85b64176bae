/*
 * Assigns AdBannerHolder's banner field from the view with id convenientBanner, and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class AdBannerHolder_ViewBinding implements Unbinder {
  public AdBannerHolder holder;

  public AdBannerHolder_ViewBinding(AdBannerHolder holder, View source) {
    this.holder = holder;

    // Fails if the id is absent or the view is not a ConvenientBanner, quoting the field name in
    // the message.
    holder.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    AdBannerHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.convenientBanner = null;
  }
}
