/*
 * Connects a NewsZybAdapter.ZybViewHolder's fields to the views of an inflated row by id: the
 * title as an MTextView and the rest as plain image and text views. ButterKnife fails at once if
 * one is missing. unbind nulls the fields and may be called only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MTextView;

import com.wxyx.gamebox.R;

public class NewsZybAdapter$ZybViewHolder_ViewBinding implements Unbinder {
  public NewsZybAdapter.ZybViewHolder target;

  public NewsZybAdapter$ZybViewHolder_ViewBinding(NewsZybAdapter.ZybViewHolder target,
      View source) {
    this.target = target;

    target.ivPlayStart = Utils.findRequiredViewAsType(source, R.id.ivPlayStart, "field 'ivPlayStart'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsZybAdapter.ZybViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.ivPlayStart = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvReport = null;
    target.ivImg = null;
  }
}
