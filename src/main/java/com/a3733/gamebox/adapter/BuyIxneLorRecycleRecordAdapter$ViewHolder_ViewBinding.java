/*
 * Connects each view field of the recycle-record row holder to its view in the inflated row, and
 * lets those links be dropped again. The constructor looks up every view by id and type. unbind
 * clears the same eleven fields, so both methods must list the same fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BuyIxneLorRecycleRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which marks this binding as
   * cleared.
   */
  public BuyIxneLorRecycleRecordAdapter.ViewHolder target;

  public BuyIxneLorRecycleRecordAdapter$ViewHolder_ViewBinding(
      BuyIxneLorRecycleRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or a view has another type, and the
    // message names the field. The row layout must therefore contain every id below with the
    // matching view class.
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tvPtb, "field 'tvPtb'", TextView.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.tvRedeem = Utils.findRequiredViewAsType(source, R.id.tvRedeem, "field 'tvRedeem'", TextView.class);
    target.tvHaveRedeem = Utils.findRequiredViewAsType(source, R.id.tvHaveRedeem, "field 'tvHaveRedeem'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvNoWayRedeem = Utils.findRequiredViewAsType(source, R.id.tvNoWayRedeem, "field 'tvNoWayRedeem'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.tvRecycleTime = Utils.findRequiredViewAsType(source, R.id.tvRecycleTime, "field 'tvRecycleTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyIxneLorRecycleRecordAdapter.ViewHolder target = this.target;
    // On a second call to unbind, target is already null and the call throws, so each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPtb = null;
    target.tvPtbNum = null;
    target.tvRedeem = null;
    target.tvHaveRedeem = null;
    target.tvDelete = null;
    target.tvNoWayRedeem = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvNickname = null;
    target.tvPaySum = null;
    target.tvRecycleTime = null;
  }
}
