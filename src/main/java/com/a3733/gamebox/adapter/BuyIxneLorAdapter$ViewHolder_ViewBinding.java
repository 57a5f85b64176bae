/*
 * Binds each view field of a BuyIxneLorAdapter.ViewHolder to its view in an inflated row, and
 * clears those fields again. The constructor looks up every field by resource id on the source
 * view and assigns it to the holder. unbind nulls the same fields. It works once per binding,
 * because a second call finds target already null and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class BuyIxneLorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyIxneLorAdapter.ViewHolder target;

  public BuyIxneLorAdapter$ViewHolder_ViewBinding(BuyIxneLorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given class, and its message names the quoted field, so layout ids and field types must stay
    // in step.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.tvShelfDate = Utils.findRequiredViewAsType(source, R.id.tvShelfDate, "field 'tvShelfDate'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
    target.rlVipGoldNum = Utils.findRequiredViewAsType(source, R.id.rlVipGoldNum, "field 'rlVipGoldNum'", RelativeLayout.class);
    target.tvVipGoldNum = Utils.findRequiredViewAsType(source, R.id.tvVipGoldNum, "field 'tvVipGoldNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyIxneLorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind hits the check above.
    this.target = null;

    target.ivImgPic = null;
    target.tvTitle = null;
    target.tvGameName = null;
    target.tvDesignatedUser = null;
    target.tvPrice = null;
    target.platformContainer = null;
    target.tvShelfDate = null;
    target.tvGoldNum = null;
    target.rlVipGoldNum = null;
    target.tvVipGoldNum = null;
  }
}
