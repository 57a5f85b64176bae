/*
 * Finds a post row's emoji text, image and time views by id, stores them in
 * UserHomePageAdapter.ViewHolder, and nulls them on unbind. tvContent must be an EmojiTextView in
 * the layout, or findRequiredViewAsType throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.wxyx.gamebox.R;

public class UserHomePageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserHomePageAdapter.ViewHolder target;

  public UserHomePageAdapter$ViewHolder_ViewBinding(UserHomePageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    UserHomePageAdapter.ViewHolder target = this.target;
    // Calling unbind again after the target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivImg = null;
    target.tvTime = null;
  }
}
