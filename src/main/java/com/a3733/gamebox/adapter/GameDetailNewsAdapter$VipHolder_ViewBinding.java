/*
 * Finds the VIP price layout and its divider in the item view, assigns both to the holder, and
 * nulls them again in unbind. A second unbind throws, because the first call clears the held
 * reference before it clears the fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.VipPriceLayout;
import com.wxyx.gamebox.R;

public class GameDetailNewsAdapter$VipHolder_ViewBinding implements Unbinder {
  public GameDetailNewsAdapter.VipHolder holder;

  public GameDetailNewsAdapter$VipHolder_ViewBinding(GameDetailNewsAdapter.VipHolder holder,
      View source) {
    this.holder = holder;

    // The typed lookup throws if the view with this id is not a VipPriceLayout.
    holder.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    GameDetailNewsAdapter.VipHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.vipPriceLayout = null;
    holder.line = null;
  }
}
