/*
 * Fills the eight view fields of a MakeGoldAdapter.Holder by looking up each id in the row's root
 * view and casting it to the field's type: image views, the download button, and the text views.
 * ButterKnife's findRequiredViewAsType throws when an id is absent, naming the field in the
 * message, so the row layout must contain all eight. unbind clears every field so the holder no
 * longer references the views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class MakeGoldAdapter$Holder_ViewBinding implements Unbinder {
  public MakeGoldAdapter.Holder target;

  /**
   * Each lookup searches within source, the root view of the inflated row.
   */
  public MakeGoldAdapter$Holder_ViewBinding(MakeGoldAdapter.Holder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeGoldAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.downloadButton = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvOtherInfo = null;
    target.tvGold = null;
    target.tvBriefContent = null;
    target.tvDiscount = null;
  }
}
