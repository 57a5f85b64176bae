/*
 * Binds the introduction row holder's header TextView and text TextView from its item layout,
 * throwing if either id is missing or has the wrong type. unbind nulls both fields and throws
 * IllegalStateException on a second call.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameIntroduceAdapter$IntroHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.IntroHolder holder;

  public GameIntroduceAdapter$IntroHolder_ViewBinding(GameIntroduceAdapter.IntroHolder holder, View source) {
    this.holder = holder;

    holder.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    holder.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameIntroduceAdapter.IntroHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvHeaderTitle = null;
    holder.tv = null;
  }
}
