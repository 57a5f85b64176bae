/*
 * Connects a GameHorizontalAdapter.ViewHolder to the nine views its horizontal game card uses, and
 * detaches them on unbind. Each required lookup throws IllegalStateException naming the quoted
 * field if the id is missing or the view has a different class.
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

public class GameHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameHorizontalAdapter.ViewHolder target;

  public GameHorizontalAdapter$ViewHolder_ViewBinding(GameHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    // The view found under downloadButton must be a DownloadButton instance, not just any view
    // with that id.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // layout1 is only checked for presence: the card layout must contain it or binding fails. The
    // view is not kept, so unbind has nothing to clear for it.
    Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
  }

  @Override
  public void unbind() {
    GameHorizontalAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.downloadButton = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.tvDiscount = null;
  }
}
