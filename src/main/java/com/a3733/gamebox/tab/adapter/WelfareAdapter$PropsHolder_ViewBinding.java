/*
 * Connects the props-section holder of the welfare list to its views. The constructor finds the
 * title, the nested HMRecyclerView (layout id rv, stored as mRecyclerView) and the "more" text in
 * the row. Unbind nulls all three and throws if it is called again.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class WelfareAdapter$PropsHolder_ViewBinding implements Unbinder {
  public WelfareAdapter.PropsHolder target;

  public WelfareAdapter$PropsHolder_ViewBinding(WelfareAdapter.PropsHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    WelfareAdapter.PropsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.tvMore = null;
  }
}
