/*
 * Binds the views of GameTransFormExChangeAdapter.TransFormHolder by id from the inflated row, in
 * the ButterKnife binding style. The constructor assigns five TextViews. unbind clears them and
 * drops the target, so each binding can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameTransFormExChangeAdapter$TransFormHolder_ViewBinding implements Unbinder {
  public GameTransFormExChangeAdapter.TransFormHolder target;

  public GameTransFormExChangeAdapter$TransFormHolder_ViewBinding(
      GameTransFormExChangeAdapter.TransFormHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or not a TextView, so layout mismatches
    // surface when the holder is created.
    target.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field 'tvTransFormPoint'", TextView.class);
    // ivIcon is looked up and checked as an ImageView but not stored; the layout must still
    // contain it.
    Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    // tvExChange is the button whose clicks the holder routes to ExchangeClickConsumer.
    target.tvExChange = Utils.findRequiredViewAsType(source, R.id.tvExChange, "field 'tvExChange'", TextView.class);
  }

  @Override
  public void unbind() {
    GameTransFormExChangeAdapter.TransFormHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransFormPoint = null;
    target.tvCoupon = null;
    target.tvReachMoney = null;
    target.tvPeriod = null;
    target.tvExChange = null;
  }
}
