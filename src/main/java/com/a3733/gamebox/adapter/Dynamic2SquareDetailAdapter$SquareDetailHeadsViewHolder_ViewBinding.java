/*
 * Connects a SquareDetailHeadsViewHolder to the views of the post header row. ButterKnife.bind in
 * the holder's constructor creates this object: the constructor finds each view by id and stores
 * it in the holder, and unbind nulls the stored fields. The header holder's bind reads these
 * fields, so it works only between construction and unbind. Every lookup is required, so the
 * header layout must hold each id with a matching view type or construction throws.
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

public class Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding implements Unbinder {
  public Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target;

  public Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding(Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so layout mismatches show
    // up when the holder is created.
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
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
    // The lookup only enforces that a LinearLayout with this id exists; nothing is assigned.
    Utils.findRequiredViewAsType(source, R.id.llUserLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
    // findRequiredView applies no type check, so any view type with this id is accepted for
    // view_line.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // Presence and type check only, like llUserLayoutItem above.
    Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout, "field 'll_bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.view_line = null;
  }
}
