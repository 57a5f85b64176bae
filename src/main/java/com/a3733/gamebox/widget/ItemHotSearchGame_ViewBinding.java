/*
 * Butter Knife binding that sets the hot-search item's icon and title fields from the source view
 * and nulls them on unbind. A missing or wrongly typed view throws while binding.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ItemHotSearchGame_ViewBinding implements Unbinder {
  public ItemHotSearchGame target;

  public ItemHotSearchGame_ViewBinding(ItemHotSearchGame target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHotSearchGame target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
