/*
 * Looks up the banner holder's icon, title and layout views by id inside a source view, throwing
 * if any is absent or of the wrong type, and stores them on the holder. unbind releases them and
 * works only once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BannerCollectAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public BannerCollectAdapter.BannerViewHolder target;

  public BannerCollectAdapter$BannerViewHolder_ViewBinding(
      BannerCollectAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerCollectAdapter.BannerViewHolder target = this.target;
    // A second call finds the target already cleared and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the views.
    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.llCollectLayout = null;
  }
}
