/*
 * Binds the header holder's tag group from the inflated header view in ButterKnife's pattern, and
 * clears it again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.wxyx.gamebox.R;

public class TabCategoryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public TabCategoryAdapter.HeaderViewHolder target;

  public TabCategoryAdapter$HeaderViewHolder_ViewBinding(TabCategoryAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no tagGroup view or that view is not a TagGroup.
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  public void unbind() {
    TabCategoryAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroup = null;
  }
}
