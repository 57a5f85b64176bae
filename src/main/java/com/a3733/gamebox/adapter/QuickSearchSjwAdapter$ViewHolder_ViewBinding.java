/*
 * Fills the first-row holder of QuickSearchSjwAdapter with its icon, search glyph and title views,
 * and clears those fields on unbind. Construction throws when any id is missing or its view has
 * the wrong type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class QuickSearchSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuickSearchSjwAdapter.ViewHolder target;

  public QuickSearchSjwAdapter$ViewHolder_ViewBinding(QuickSearchSjwAdapter.ViewHolder target,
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
    QuickSearchSjwAdapter.ViewHolder target = this.target;
    // The reference is nulled before the fields, so once unbind has run, any further call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.icSearch = null;
    target.tvTitle = null;
  }
}
