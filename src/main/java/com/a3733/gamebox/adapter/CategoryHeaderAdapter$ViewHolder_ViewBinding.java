/*
 * Ties the icon and label fields of the category tab holder to their views and clears them on
 * unbind. The constructor also requires a FrameLayout with id button to exist, but keeps it only
 * in a local variable. unbind can run once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CategoryHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CategoryHeaderAdapter.ViewHolder holder;

  public CategoryHeaderAdapter$ViewHolder_ViewBinding(CategoryHeaderAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    holder.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The layout must contain this view as a FrameLayout or binding throws, even though no holder
    // field receives it.
    FrameLayout button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Setting the stored holder to null first makes a second unbind throw.
    CategoryHeaderAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imageView = null;
    holder.textView = null;
  }
}
