/*
 * Binds GridViewHolder's header tag, more button and TagGroup from the inflated row by id, and
 * nulls them again on unbind.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.widget.IndexTagView;
import com.wxyx.gamebox.R;

public class GridViewHolder_ViewBinding implements Unbinder {
  public GridViewHolder target;

  public GridViewHolder_ViewBinding(GridViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type.
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  public void unbind() {
    GridViewHolder target = this.target;
    // A second unbind is an error, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTag = null;
    target.btnMore = null;
    target.tagGroup = null;
  }
}
