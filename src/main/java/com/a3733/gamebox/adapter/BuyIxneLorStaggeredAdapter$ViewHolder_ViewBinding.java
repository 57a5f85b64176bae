/*
 * Connects the nine view fields of the staggered trade card holder to the views found by id in the
 * inflated item, then lets them be released again. The constructor fills every field at once.
 * unbind clears the fields and the stored holder reference, so the binding can be released only
 * once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class BuyIxneLorStaggeredAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyIxneLorStaggeredAdapter.ViewHolder holder;

  public BuyIxneLorStaggeredAdapter$ViewHolder_ViewBinding(BuyIxneLorStaggeredAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted text names the field in the error.
    holder.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    holder.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    holder.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
    holder.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The view behind tvGoldNum must be a RadiusTextView, not just any TextView, or this lookup
    // fails.
    holder.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
    holder.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and then the stored reference is set to null before the
    // fields are cleared, so a second unbind call hits the null check and throws.
    BuyIxneLorStaggeredAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivImgPic = null;
    holder.ivPlay = null;
    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.tvDesignatedUser = null;
    holder.tvDescribe = null;
    holder.tvPrice = null;
    holder.tvGoldNum = null;
    holder.llContent = null;
  }
}
