/*
 * Fills the public view fields of PickUpDetailAdapter.ViewHolder by looking each one up by id in
 * the row view and checking its class, and clears them again in unbind. The constructor needs the
 * inflated item_pick_up_detail row, because every lookup is required. unbind may run only once.
 */
package com.a3733.gamebox.adapter.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameStatusTradeView;
import com.wxyx.gamebox.R;

public class PickUpDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public PickUpDetailAdapter.ViewHolder target;

  public PickUpDetailAdapter$ViewHolder_ViewBinding(PickUpDetailAdapter.ViewHolder target,
      View source) {
    // Each required lookup throws if source lacks the id or the view has another class, so a
    // layout change fails here rather than later as a null field.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a repeated call reaches the null check and throws
    // instead of passing silently.
    PickUpDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvServerArea = null;
    target.tvInfo = null;
    target.platformContainer = null;
    target.tvSell = null;
    target.ivGameIcon = null;
    target.tvPrice = null;
  }
}
