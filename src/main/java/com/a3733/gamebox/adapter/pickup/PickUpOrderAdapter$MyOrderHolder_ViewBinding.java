/*
 * Wires a MyOrderHolder's view fields to the views of one inflated order row, and later releases
 * them. The constructor looks up each id in the row view and stores the typed view on the holder.
 * unbind drops the holder and nulls every field, and it can succeed only once per binding.
 */
package com.a3733.gamebox.adapter.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class PickUpOrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public PickUpOrderAdapter.MyOrderHolder holder;

  public PickUpOrderAdapter$MyOrderHolder_ViewBinding(PickUpOrderAdapter.MyOrderHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws an exception if the id is missing from the row layout or the view is not
    // of the given class, so the layout must carry all twelve ids.
    holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    holder.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    // layout is kept as a plain View, so only its presence is checked, not its type.
    holder.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    holder.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    holder.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PickUpOrderAdapter.MyOrderHolder holder = this.holder;
    // A null holder means unbind already ran, so a second call throws instead of passing silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvResult = null;
    holder.tvTime = null;
    holder.tvEdit = null;
    holder.tvAction = null;
    holder.tvChange = null;
    holder.layout = null;
    holder.tvTitle = null;
    holder.platformContainer = null;
    holder.ivImg = null;
    holder.tvServerArea = null;
    holder.tvContent = null;
    holder.tvPrice = null;
  }
}
