/*
 * Finds the five text views of an experience-record row by id and stores them in the ViewHolder's
 * fields, then sets those fields to null on unbind. findRequiredViewAsType throws if an id is
 * missing or the view has another type, naming the field in its message, so the row layout must
 * contain all five views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserExpRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserExpRecordAdapter.ViewHolder target;

  public UserExpRecordAdapter$ViewHolder_ViewBinding(UserExpRecordAdapter.ViewHolder target,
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
    UserExpRecordAdapter.ViewHolder target = this.target;
    // Unbind works only once: the first call clears the target, and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvRuleName = null;
    target.tvNum = null;
    target.tvResult = null;
    target.tvOrderId = null;
  }
}
