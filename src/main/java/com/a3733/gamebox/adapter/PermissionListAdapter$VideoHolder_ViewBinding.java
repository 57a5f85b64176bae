/*
 * Binds the permission row's title and content text views onto VideoHolder and releases them in
 * unbind(), which throws if the bindings were already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class PermissionListAdapter$VideoHolder_ViewBinding implements Unbinder {
  public PermissionListAdapter.VideoHolder target;

  public PermissionListAdapter$VideoHolder_ViewBinding(PermissionListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionListAdapter.VideoHolder target = this.target;
    // A second unbind finds the target already nulled and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
