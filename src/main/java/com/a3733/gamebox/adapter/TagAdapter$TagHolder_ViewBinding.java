/*
 * Binds the tag holder's image and text views from the inflated item in ButterKnife's pattern.
 * Each lookup fails if the view is missing or of another type, and unbind nulls both fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TagAdapter$TagHolder_ViewBinding implements Unbinder {
  public TagAdapter.TagHolder target;

  public TagAdapter$TagHolder_ViewBinding(TagAdapter.TagHolder target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    TagAdapter.TagHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
  }
}
