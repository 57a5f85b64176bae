/*
 * Looks up the views of a QuickSearchAdapter simple holder in its item view and assigns them to
 * the holder's fields, then clears them on unbind. Each lookup throws if the id is absent or the
 * view has another type, so a layout change shows up as soon as the holder is built.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class QuickSearchAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  public QuickSearchAdapter.SimpleViewHolder target;

  public QuickSearchAdapter$SimpleViewHolder_ViewBinding(QuickSearchAdapter.SimpleViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Still required in the layout, but not kept by the holder
    Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickSearchAdapter.SimpleViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.icSearch = null;
    target.tvTitle = null;
  }
}
