/*
 * Wires the views of one row of the players' recommendation list into a
 * PlayerRecommendListAdapter.Holder, and clears them again. The constructor looks up each view by
 * id and stores it in the holder's public field, checking the widget type for all but one. unbind
 * nulls the same fields and drops the holder reference, so it can run once per binding.
 */
package com.a3733.gamebox.adapter.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.wxyx.gamebox.R;

public class PlayerRecommendListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards is what makes a repeated unbind throw.
   */
  public PlayerRecommendListAdapter.Holder target;

  public PlayerRecommendListAdapter$Holder_ViewBinding(PlayerRecommendListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has the wrong class, naming
    // the field in the message.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    // findRequiredView returns a plain View with no cast, matching the holder's View-typed ivSvip,
    // so any widget type is accepted for this id.
    target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
  }

  @Override
  public void unbind() {
    PlayerRecommendListAdapter.Holder target = this.target;
    // Guards against a second unbind, which would otherwise act on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the holder whatever happens next.
    this.target = null;

    // Must list exactly the fields the constructor sets, including the author views and ivSvip.
    target.llItem = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.ivSvip = null;
    target.expIcon = null;
    target.richIcon = null;
    target.tvContent = null;
    target.layoutItem = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.layoutBtn = null;
    target.downloadButton = null;
  }
}
