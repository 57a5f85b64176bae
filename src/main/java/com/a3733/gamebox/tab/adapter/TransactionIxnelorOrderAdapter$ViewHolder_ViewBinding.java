/*
 * Connects a completed-order row's ViewHolder to its layout. The constructor finds six views in
 * the row by id and stores them in the holder: the image, game name, title, deal time, price and
 * recharge text. ButterKnife's required lookup throws if an id is missing or has the wrong type.
 * Unbind nulls all six fields.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionIxnelorOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionIxnelorOrderAdapter.ViewHolder target;

  public TransactionIxnelorOrderAdapter$ViewHolder_ViewBinding(
      TransactionIxnelorOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionIxnelorOrderAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvTitle = null;
    target.tvPutOnDays = null;
    target.tvPrice = null;
    target.tvRecharge = null;
  }
}
