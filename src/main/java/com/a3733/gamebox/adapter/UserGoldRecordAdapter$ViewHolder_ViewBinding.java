/*
 * Finds the five text views of a gold-record row by id, stores them in
 * UserGoldRecordAdapter.ViewHolder, and sets them back to null on unbind. The experience list
 * inflates the same row layout, so both holders depend on the same five ids. A missing id or wrong
 * view type makes findRequiredViewAsType throw.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserGoldRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserGoldRecordAdapter.ViewHolder target;

  public UserGoldRecordAdapter$ViewHolder_ViewBinding(UserGoldRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGoldRecordAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the first call already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvRuleName = null;
    target.tvNum = null;
    target.tvResult = null;
    target.tvOrderId = null;
  }
}
