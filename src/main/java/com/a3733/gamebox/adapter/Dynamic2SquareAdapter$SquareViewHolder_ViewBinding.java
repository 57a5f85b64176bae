/*
 * Binds the views of one feed row to SquareViewHolder's fields. The constructor resolves each
 * required id in the inflated row, and unbind nulls the same fields. Every lookup throws at holder
 * creation when the layout lacks the id. The layout and the holder must therefore keep matching
 * ids and types, including EmojiTextView for the content and NineView for the image grid. After
 * unbind clears the target, calling it again throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.wxyx.gamebox.R;

public class Dynamic2SquareAdapter$SquareViewHolder_ViewBinding implements Unbinder {
  public Dynamic2SquareAdapter.SquareViewHolder target;

  public Dynamic2SquareAdapter$SquareViewHolder_ViewBinding(Dynamic2SquareAdapter.SquareViewHolder target,
      View source) {
    this.target = target;

    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    // Looked up only so that binding fails when the view is missing; nothing keeps it.
    Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // Held only in a local variable, so the container is checked for presence but never stored on
    // the holder.
    LinearLayout llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.llUserLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
    target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
  }

  @Override
  public void unbind() {
    Dynamic2SquareAdapter.SquareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind hits the check above
    // instead of touching a released holder.
    this.target = null;

    target.tvShowDetail = null;
    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserNickname = null;
    target.tvUserTime = null;
    target.ivAttention = null;
    target.tvUserAttention = null;
    target.rlUserAttention = null;
    target.tvContent = null;
    target.nineView = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
  }
}
