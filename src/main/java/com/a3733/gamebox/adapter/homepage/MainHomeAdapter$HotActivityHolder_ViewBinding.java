/*
 * Fills and clears the four ButterKnife view fields of MainHomeAdapter.HotActivityHolder. Each
 * constructor lookup throws if the item view lacks the id or the view has another class. unbind
 * nulls the stored holder before the fields, so a second call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.AutoHeightBanner;
import com.wxyx.gamebox.R;

public class MainHomeAdapter$HotActivityHolder_ViewBinding implements Unbinder {
  public MainHomeAdapter.HotActivityHolder holder;

  public MainHomeAdapter$HotActivityHolder_ViewBinding(
      MainHomeAdapter.HotActivityHolder holder, View view) {
    this.holder = holder;
    holder.rvRoot =
        Utils.findRequiredViewAsType(view, R.id.rvRoot,
            "field 'rvRoot'",
            RelativeLayout.class);
    holder.tvTitle =
        Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'",
            TextView.class);
    holder.tvSubTitle =
        Utils.findRequiredViewAsType(view, R.id.tvSubTitle, "field 'tvSubTitle'",
            TextView.class);
    // Layout id banner fills the field mBanner; the names differ.
    holder.mBanner =
        Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBanner'",
            AutoHeightBanner.class);
  }

  @Override
  public void unbind() {
    // Local copy so the field can be nulled before the views are released.
    MainHomeAdapter.HotActivityHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.rvRoot = null;
    holder.tvTitle = null;
    holder.tvSubTitle = null;
    holder.mBanner = null;
  }
}
