/*
 * Binds and unbinds the views of the hot-article row holder: the header TextView, the
 * HMRecyclerView found under id rv but stored as mRecyclerView, and the more TextView. The
 * constructor throws if the item layout lacks any of these ids or types, and unbind clears all
 * three and throws if called twice.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class GameIntroduceAdapter$HotHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.HotHolder holder;

  public GameIntroduceAdapter$HotHolder_ViewBinding(GameIntroduceAdapter.HotHolder holder, View source) {
    this.holder = holder;

    holder.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
    holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    GameIntroduceAdapter.HotHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvHeaderTitle = null;
    holder.mRecyclerView = null;
    holder.tvMore = null;
  }
}
