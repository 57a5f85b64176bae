/*
 * ButterKnife binding for the comment fragment: the constructor looks up the empty-view container
 * and its text in the inflated layout and stores them in the fragment's fields, and unbind clears
 * them.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameDetailCommentFragment_ViewBinding implements Unbinder {
  public GameDetailCommentFragment target;

  public GameDetailCommentFragment_ViewBinding(GameDetailCommentFragment target, View source) {
    this.target = target;

    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetailCommentFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyView = null;
    target.tvEmpty = null;
  }
}
