/*
 * Binds the icon, search glyph and title views of a QuickSearchSjwAdapter simple holder from its
 * item view, and nulls them on unbind. Every lookup is required: a missing id or a view of the
 * wrong type throws while the holder is being built, not later in bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  public QuickSearchSjwAdapter.SimpleViewHolder target;

  public QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding(
      QuickSearchSjwAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Still required in the layout, but not kept by the holder
    Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickSearchSjwAdapter.SimpleViewHolder target = this.target;
    // Unbind may run once; the cleared target makes a repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.icSearch = null;
    target.tvTitle = null;
  }
}
