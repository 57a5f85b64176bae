/*
 * Connects a welfare props row's holder to its icon, name, coin text and button views. The
 * constructor finds each one by id in the row and assigns the matching field. Unbind nulls all
 * four and throws IllegalStateException if the bindings were already cleared.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class WelfarePropsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WelfarePropsAdapter.ViewHolder target;

  public WelfarePropsAdapter$ViewHolder_ViewBinding(WelfarePropsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WelfarePropsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvGold = null;
    target.tvBtn = null;
  }
}
