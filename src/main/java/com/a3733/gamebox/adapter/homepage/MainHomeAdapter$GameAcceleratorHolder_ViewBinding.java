/*
 * Fills and clears the ButterKnife view fields of MainHomeAdapter.GameAcceleratorHolder. The
 * constructor looks up eight views in the item view with Utils.findRequiredViewAsType, which
 * throws if an id is absent or the view is of another class. The item layout must therefore carry
 * every id with a matching view type. unbind nulls the stored holder first and then each field; a
 * second call finds the holder null and throws IllegalStateException.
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

import com.wxyx.gamebox.R;

public class MainHomeAdapter$GameAcceleratorHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public MainHomeAdapter.GameAcceleratorHolder holder;

  public MainHomeAdapter$GameAcceleratorHolder_ViewBinding(
      MainHomeAdapter.GameAcceleratorHolder holder, View view) {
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
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first while the views are still reached through it.
    MainHomeAdapter.GameAcceleratorHolder holder = this.holder;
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
  }
}
