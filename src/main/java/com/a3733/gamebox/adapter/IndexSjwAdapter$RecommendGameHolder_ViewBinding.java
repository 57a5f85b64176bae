/*
 * Attaches a RecommendGameHolder to its layout. The constructor finds seven required views in
 * source and stores them in the holder, and unbind nulls all seven plus the target. A missing id
 * or a wrong view type fails inside ButterKnife.bind, before the holder constructor sets the
 * download button's text size.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class IndexSjwAdapter$RecommendGameHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.RecommendGameHolder target;

  public IndexSjwAdapter$RecommendGameHolder_ViewBinding(
      IndexSjwAdapter.RecommendGameHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    // The click target named button must be a FrameLayout; a layout that declares it as another
    // view type fails this type check.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IndexSjwAdapter.RecommendGameHolder target = this.target;
    // Reading target into a local before clearing it lets unbind still null the holder's fields
    // after the binding is marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.button = null;
  }
}
