/*
 * Connects the answer row holder to its layout. The constructor finds nine views by id, including
 * the ExpIcon and RichIcon widgets and their containers, each checked against its expected class.
 * unbind clears them. A layout that lacks any of these ids fails when the binding is built. target
 * keeps the holder until unbind sets it to null; calling unbind a second time throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.wxyx.gamebox.R;

public class GameQuestionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameQuestionDetailAdapter.ViewHolder target;

  public GameQuestionDetailAdapter$ViewHolder_ViewBinding(GameQuestionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the class given last, so an id that points at a view of another type
    // fails here, not later in bind.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GameQuestionDetailAdapter.ViewHolder target = this.target;
    // Stops a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the avatar, name, icon and
    // answer views.
    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserName = null;
    target.expIcon = null;
    target.llExpIcon = null;
    target.richIcon = null;
    target.llRichIcon = null;
    target.tvAnswer = null;
    target.tvCreateTime = null;
  }
}
