/*
 * Connects a SquareDetailCommentsViewHolder to the views of its comment row. ButterKnife.bind in
 * the holder's constructor creates this object: the constructor finds each view by id and assigns
 * it to the matching holder field, and unbind nulls those fields again. The holder's bind reads
 * these fields, so it can only run between construction and unbind. Every lookup is a required
 * one, so the row layout must contain each id with a matching view type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.wxyx.gamebox.R;

public class Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder_ViewBinding implements Unbinder {
  public Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target;

  public Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder_ViewBinding(Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view cannot be cast, so a row layout
    // without one of these views fails at construction, not later in bind.
    target.ll_showInfo = Utils.findRequiredViewAsType(source, R.id.ll_showInfo, "field 'll_showInfo'", LinearLayout.class);
    // The result is not stored, but the lookup still requires a TextView with this id in the row.
    Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // Requires this id in the layout without checking its view type; nothing is assigned.
    Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    // Checked for presence and FrameLayout type only; the holder gets no field for it.
    Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  public void unbind() {
    Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target = this.target;
    // target is nulled before its fields are cleared, so a second unbind finds null here and
    // throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; the lookups that stored nothing need no
    // reset.
    target.ll_showInfo = null;
    target.tvTitleType = null;
    target.tvCount = null;
    target.layoutTitleType = null;
    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserNickname = null;
    target.tvUserTime = null;
    target.tvContent = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.indentChildView = null;
    target.nineView = null;
  }
}
