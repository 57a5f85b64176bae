/*
 * Fills and clears the ten ButterKnife view fields of MainHomeAdapter.GameListHolder. Each lookup
 * in the constructor goes through Utils.findRequiredViewAsType, which throws when the item view
 * lacks the id or holds a view of another class. The home-page list layout must therefore supply
 * all ten views, the banner and indicator included. unbind works once: it drops the stored holder,
 * nulls every field, and throws IllegalStateException if called again.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.widget.AutoHeightBanner;
import com.wxyx.gamebox.R;
import com.youth.banner.indicator.RectangleIndicator;

public class MainHomeAdapter$GameListHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the repeat check in unbind tests.
   */
  public MainHomeAdapter.GameListHolder holder;

  public MainHomeAdapter$GameListHolder_ViewBinding(
      MainHomeAdapter.GameListHolder holder, View view) {
    this.holder = holder;
    holder.rvRoot =
        Utils.findRequiredViewAsType(view, R.id.rvRoot,
            "field 'rvRoot'",
            RelativeLayout.class);
    holder.llMore =
        Utils.findRequiredViewAsType(view, R.id.llMore, "field 'llMore'",
            LinearLayout.class);
    holder.tvTitle =
        Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'",
            TextView.class);
    holder.tvSubTitle =
        Utils.findRequiredViewAsType(view, R.id.tvSubTitle, "field 'tvSubTitle'",
            TextView.class);
    holder.ivGameIcon =
        Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'",
            ImageView.class);
    holder.tvGameTitle =
        Utils.findRequiredViewAsType(view, R.id.tvGameTitle, "field 'tvGameTitle'",
            TextView.class);
    holder.llCollectLayout =
        Utils.findRequiredViewAsType(view, R.id.llCollectLayout,
            "field 'llCollectLayout'", LinearLayout.class);
    holder.tagGroup =
        Utils.findRequiredViewAsType(view, R.id.tagGroup, "field 'tagGroup'",
            TagGroup.class);
    // The layout id is banner while the field is mBanner; the quoted field name only appears in
    // the exception message.
    holder.mBanner =
        Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBanner'",
            AutoHeightBanner.class);
    holder.indicator = Utils.findRequiredViewAsType(view, R.id.indicator,
        "field 'indicator'", RectangleIndicator.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the views are released.
    MainHomeAdapter.GameListHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.rvRoot = null;
    holder.llMore = null;
    holder.tvTitle = null;
    holder.tvSubTitle = null;
    holder.ivGameIcon = null;
    holder.tvGameTitle = null;
    holder.llCollectLayout = null;
    holder.tagGroup = null;
    holder.mBanner = null;
    holder.indicator = null;
  }
}
