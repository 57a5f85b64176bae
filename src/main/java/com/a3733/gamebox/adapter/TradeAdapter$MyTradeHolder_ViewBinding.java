/*
 * Connects each named view of a trade row to its field on TradeAdapter.MyTradeHolder, and releases
 * them again, in ButterKnife's binding pattern. The constructor looks up seventeen fields plus one
 * extra view, and unbind nulls the same seventeen fields, once only.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeAdapter$MyTradeHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as already cleared.
   */
  public TradeAdapter.MyTradeHolder target;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the stated class,
   * with the quoted field name in the error message. Lookups run in order, so a failure leaves the
   * later fields unset.
   */
  public TradeAdapter$MyTradeHolder_ViewBinding(TradeAdapter.MyTradeHolder target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tvCheckFailTips, "field 'tvCheckFailTips'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.tvPolish = Utils.findRequiredViewAsType(source, R.id.tvPolish, "field 'tvPolish'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Looked up only to require the view; the holder keeps no field for it
    RelativeLayout llGameDetail = Utils.findRequiredViewAsType(source, R.id.llGameDetail, "field 'llGameDetail'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tvPtb, "field 'tvPtb'", TextView.class);
    target.tvPtbTips = Utils.findRequiredViewAsType(source, R.id.tvPtbTips, "field 'tvPtbTips'", TextView.class);
    // rlGame and platformContainer are layout containers rather than text views, so their class
    // arguments set a different cast.
    target.rlGame = Utils.findRequiredViewAsType(source, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
    target.tvSpecifyUsername = Utils.findRequiredViewAsType(source, R.id.tvSpecifyUsername, "field 'tvSpecifyUsername'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TradeAdapter.MyTradeHolder target = this.target;
    // Copying target to a local before clearing the field lets a repeated unbind fail at once
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to every bound view of the row; the extra llGameDetail view
    // was never stored, so nothing needs clearing for it.
    target.tvResult = null;
    target.tvTime = null;
    target.tvCheckFailTips = null;
    target.tvEdit = null;
    target.tvAction = null;
    target.tvChange = null;
    target.tvPolish = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvServerArea = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvPtb = null;
    target.tvPtbTips = null;
    target.rlGame = null;
    target.tvSpecifyUsername = null;
    target.platformContainer = null;
  }
}
