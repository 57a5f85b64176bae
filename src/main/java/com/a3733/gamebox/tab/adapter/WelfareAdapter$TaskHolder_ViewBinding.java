/*
 * Connects the task-section holder of the welfare list to its title text and its nested
 * HMRecyclerView (layout id rv, field mRecyclerView). Unbind clears both, and a second call throws
 * because the first one set target to null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class WelfareAdapter$TaskHolder_ViewBinding implements Unbinder {
  public WelfareAdapter.TaskHolder target;

  public WelfareAdapter$TaskHolder_ViewBinding(WelfareAdapter.TaskHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    WelfareAdapter.TaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
  }
}
