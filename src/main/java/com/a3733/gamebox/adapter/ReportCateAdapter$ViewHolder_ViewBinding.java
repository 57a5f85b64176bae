/*
 * Binds the single check box of a ReportCateAdapter row and clears it on unbind; the lookup throws
 * if the id is missing or the view is not an AppCompatCheckBox.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ReportCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportCateAdapter.ViewHolder target;

  public ReportCateAdapter$ViewHolder_ViewBinding(ReportCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ReportCateAdapter.ViewHolder target = this.target;
    // Repeat unbind calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
