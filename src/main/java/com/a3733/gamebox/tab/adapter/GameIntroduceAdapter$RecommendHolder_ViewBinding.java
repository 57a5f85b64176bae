/*
 * Binds and unbinds the recommended-tags row holder: a header TextView and the HMRecyclerView
 * under id rv, stored as mRecyclerView. The same layout also serves the hot-article row, which
 * binds a third view.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class GameIntroduceAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.RecommendHolder holder;

  public GameIntroduceAdapter$RecommendHolder_ViewBinding(GameIntroduceAdapter.RecommendHolder holder,
      View source) {
    this.holder = holder;

    holder.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    // The layout id rv and the field name mRecyclerView differ, so renaming either one means
    // updating this string and the id together.
    holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    GameIntroduceAdapter.RecommendHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvHeaderTitle = null;
    holder.mRecyclerView = null;
  }
}
