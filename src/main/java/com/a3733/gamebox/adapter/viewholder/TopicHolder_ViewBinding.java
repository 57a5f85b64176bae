/*
 * Binds TopicHolder's title, banner image and game strip from the row by id, and clears them on
 * unbind.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.wxyx.gamebox.R;

public class TopicHolder_ViewBinding implements Unbinder {
  public TopicHolder target;

  public TopicHolder_ViewBinding(TopicHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the declared type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", GameSubscribeLayout.class);
  }

  @Override
  public void unbind() {
    TopicHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivThumb = null;
    target.gameLayout = null;
  }
}
