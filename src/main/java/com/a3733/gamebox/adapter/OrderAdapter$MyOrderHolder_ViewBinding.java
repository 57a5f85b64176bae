/*
 * Connects an order row's views to MyOrderHolder's fields by resource id and detaches them again;
 * ButterKnife.bind in the holder's constructor creates it. The constructor sets every view field
 * that the holder's bind reads, so the holder must be bound before bind runs. unbind releases the
 * holder's view references and works once per binding object.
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

public class OrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
  public OrderAdapter.MyOrderHolder target;

  public OrderAdapter$MyOrderHolder_ViewBinding(OrderAdapter.MyOrderHolder myOrderHolder, View view) {
    this.target = myOrderHolder;
    // findRequiredViewAsType throws when the id is absent or the view is of another class; the
    // quoted text names the field in that error.
    myOrderHolder.tvResult = Utils.findRequiredViewAsType(view, R.id.tvResult, "field 'tvResult'", TextView.class);
    myOrderHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    // Checked for presence and type only; no holder field receives it.
    Utils.findRequiredViewAsType(view, R.id.tvCheckFailTips, "field 'tvCheckFailTips'", TextView.class);
    myOrderHolder.tvEdit = Utils.findRequiredViewAsType(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    myOrderHolder.tvAction = Utils.findRequiredViewAsType(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    myOrderHolder.tvChange = Utils.findRequiredViewAsType(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    myOrderHolder.ivImg = Utils.findRequiredViewAsType(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    myOrderHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    myOrderHolder.tvServerArea = Utils.findRequiredViewAsType(view, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    myOrderHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    // llGameDetail must be a RelativeLayout in the layout, though no field keeps it.
    Utils.findRequiredViewAsType(view, R.id.llGameDetail, "field 'llGameDetail'", RelativeLayout.class);
    myOrderHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    myOrderHolder.tvPtb = Utils.findRequiredViewAsType(view, R.id.tvPtb, "field 'tvPtb'", TextView.class);
    myOrderHolder.tvPtbTips = Utils.findRequiredViewAsType(view, R.id.tvPtbTips, "field 'tvPtbTips'", TextView.class);
    myOrderHolder.rlGame = Utils.findRequiredViewAsType(view, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
    myOrderHolder.platformContainer = Utils.findRequiredViewAsType(view, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.MyOrderHolder myOrderHolder = this.target;
    // A null target means unbind already ran, because target is cleared before the fields, so a
    // repeat call throws.
    if (myOrderHolder != null) {
      this.target = null;
      // Nulls exactly the fields the constructor assigned, so the holder keeps no references to
      // this row's views.
      myOrderHolder.tvResult = null;
      myOrderHolder.tvTime = null;
      myOrderHolder.tvEdit = null;
      myOrderHolder.tvAction = null;
      myOrderHolder.tvChange = null;
      myOrderHolder.ivImg = null;
      myOrderHolder.tvTitle = null;
      myOrderHolder.tvServerArea = null;
      myOrderHolder.tvContent = null;
      myOrderHolder.tvPrice = null;
      myOrderHolder.tvPtb = null;
      myOrderHolder.tvPtbTips = null;
      myOrderHolder.rlGame = null;
      myOrderHolder.platformContainer = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
