/*
 * Binds the avatar, experience and next-level views of the experience-list header to a
 * HeaderViewHolder, and clears them again. The constructor finds each view by id in the source
 * view and stores it in the holder's field. unbind can run once, and afterwards the holder's three
 * fields are null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserExpRecordAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public UserExpRecordAdapter.HeaderViewHolder target;

  public UserExpRecordAdapter$HeaderViewHolder_ViewBinding(
      UserExpRecordAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tvExp, "field 'tvExp'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    UserExpRecordAdapter.HeaderViewHolder target = this.target;
    // The first unbind drops the target, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvExp = null;
    target.tvNext = null;
  }
}
