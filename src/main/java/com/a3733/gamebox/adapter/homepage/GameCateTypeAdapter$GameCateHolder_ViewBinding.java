/*
 * Looks up the category text view by id in a source view, throwing if it is absent or not a
 * TextView, and stores it on the holder. unbind releases it and works only once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameCateTypeAdapter$GameCateHolder_ViewBinding implements Unbinder {
  public GameCateTypeAdapter.GameCateHolder target;

  public GameCateTypeAdapter$GameCateHolder_ViewBinding(GameCateTypeAdapter.GameCateHolder target,
      View source) {
    this.target = target;

    target.tvGameCate = Utils.findRequiredViewAsType(source, R.id.tvGameCate, "field 'tvGameCate'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCateTypeAdapter.GameCateHolder target = this.target;
    // Unbinding a second time finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameCate = null;
  }
}
