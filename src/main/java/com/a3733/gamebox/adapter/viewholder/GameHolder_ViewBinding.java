/*
 * Assigns all fifteen of GameHolder's view fields from the inflated row by id, and sets every one
 * back to null on unbind. Typed lookups check the view's class, while the three plain View fields
 * (line, layoutHeader, layoutItem) are only checked for presence. The binding keeps the holder
 * until unbind, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.IndexTagView;
import com.wxyx.gamebox.R;

public class GameHolder_ViewBinding implements Unbinder {
  public GameHolder holder;

  public GameHolder_ViewBinding(GameHolder holder, View source) {
    this.holder = holder;

    // Throws if the id is missing or the view is not an IndexTagView, quoting the field name in
    // the message.
    holder.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    // A plain View lookup only requires the id to exist, with no class check.
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    holder.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    holder.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // The layout's view at this id must be a DownloadButton or a subclass of it, or binding fails
    // here.
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    holder.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field cleared first, so a second call reaches the
    // null check and throws.
    GameHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // After this, holder code that touches these fields, such as bind or setTitle, would meet null
    // references.
    holder.tvHeaderTag = null;
    holder.line = null;
    holder.tvHeaderTitle = null;
    holder.layoutHeader = null;
    holder.ivGameIcon = null;
    holder.tvTitle = null;
    holder.ivIconTag = null;
    holder.layoutTag = null;
    holder.tvOtherInfo = null;
    holder.tvBriefContent = null;
    holder.downloadButton = null;
    holder.layoutItem = null;
    holder.btnMore = null;
    holder.ivTag = null;
    holder.tvDiscount = null;
  }
}
