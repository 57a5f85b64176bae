/*
 * Binds the avatar, follow count, fan count and the two clickable follow and fans areas of the
 * home-page header to HeaderHolder, and clears them on unbind. The two buttons are typed as
 * LinearLayout, so the layout must declare them as that type or the lookup throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserHomePageAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public UserHomePageAdapter.HeaderHolder target;

  public UserHomePageAdapter$HeaderHolder_ViewBinding(UserHomePageAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", LinearLayout.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.btnFans = Utils.findRequiredViewAsType(source, R.id.btnFans, "field 'btnFans'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserHomePageAdapter.HeaderHolder target = this.target;
    // Unbind is one-shot: the first call clears the target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvFollowNum = null;
    target.btnFollow = null;
    target.tvFansNum = null;
    target.btnFans = null;
  }
}
