/*
 * Connects the avatar, name, follow button and follow label fields of FansListAdapter.ViewHolder
 * to views of a list item, and clears them on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class FansListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FansListAdapter.ViewHolder target;

  public FansListAdapter$ViewHolder_ViewBinding(FansListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    // btnFollow is fetched as a plain View, so any view type fits. The other fields are cast to
    // ImageView or TextView and fail if the layout's type differs.
    target.btnFollow = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow'");
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    FansListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.btnFollow = null;
    target.tvFollow = null;
  }
}
