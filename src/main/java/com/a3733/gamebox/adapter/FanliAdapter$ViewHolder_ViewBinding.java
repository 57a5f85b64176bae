/*
 * Connects the fields of FanliAdapter.ViewHolder to views inside an inflated item view, and clears
 * them again later. The constructor looks up each required view by id and assigns it to the
 * holder. unbind drops the holder reference and nulls every field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class FanliAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FanliAdapter.ViewHolder target;

  public FanliAdapter$ViewHolder_ViewBinding(FanliAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the layout; the string names the field in
    // that error.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    FanliAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.tvTag = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.btnSubmit = null;
  }
}
