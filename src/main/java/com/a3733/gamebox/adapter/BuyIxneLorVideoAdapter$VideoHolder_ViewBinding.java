/*
 * Connects the thumbnail, check-mark and time views of the trade video row to their views by id,
 * and clears them on unbind. The constructor fills the three fields. unbind releases them once and
 * throws on any later call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BuyIxneLorVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  public BuyIxneLorVideoAdapter.VideoHolder holder;

  public BuyIxneLorVideoAdapter$VideoHolder_ViewBinding(BuyIxneLorVideoAdapter.VideoHolder holder, View source) {
    this.holder = holder;
    holder.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    holder.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Setting the stored holder to null before clearing the fields makes a repeated unbind fail at
    // the null check.
    BuyIxneLorVideoAdapter.VideoHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivVideo = null;
    holder.ivCheck = null;
    holder.tvTime = null;
  }
}
