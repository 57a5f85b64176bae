/*
 * Assigns the icon, search glyph and title views of a QuickSearchAdapter first-row holder from its
 * item view, and nulls those fields on unbind. Each required lookup throws when the id is missing
 * or the view is of another type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class QuickSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuickSearchAdapter.ViewHolder target;

  public QuickSearchAdapter$ViewHolder_ViewBinding(QuickSearchAdapter.ViewHolder target,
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
    QuickSearchAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so calling unbind twice reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.icSearch = null;
    target.tvTitle = null;
  }
}
