/*
 * Fills the view fields of a GameRankSjwAdapter.ViewHolder from its game row layout, and clears
 * them again on unbind. Each required lookup throws if its id is absent from the row layout or
 * points at a view of another class, so the layout must match these ids and types.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameRankSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being bound. It is null once unbind has run.
   */
  public GameRankSjwAdapter.ViewHolder target;

  public GameRankSjwAdapter$ViewHolder_ViewBinding(GameRankSjwAdapter.ViewHolder target,
      View source) {
    // The target is stored before any lookup, so unbind can still find the holder if a later
    // lookup has filled only some fields.
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.flstartGame, "field 'flstartGame'", FrameLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GameRankSjwAdapter.ViewHolder target = this.target;
    // Unbinding twice is refused with an exception, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned, so the holder stops referencing the
    // row's child views.
    target.tvIndex = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvBriefContent = null;
    target.layoutTag = null;
    target.tvDiscount = null;
  }
}
