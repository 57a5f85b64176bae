/*
 * Each view found under source is cast to its field type and stored on the holder. unbind drops
 * its own holder reference first and then nulls the same six fields, so a second unbind finds
 * holder null and throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

/**
 * Binds the views of a video search-result row and clears them again in unbind.
 */
public class SearchResultVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchResultVideoAdapter.ViewHolder holder;

  public SearchResultVideoAdapter$ViewHolder_ViewBinding(SearchResultVideoAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row or the
    // view is of another class, so a layout change fails here instead of leaving a null field.
    holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
  }

  @Override
  public void unbind() {
    SearchResultVideoAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.videoPlayer = null;
    holder.ivGameIcon = null;
    holder.tvTitle = null;
    holder.tvOtherInfo = null;
    holder.downloadButton = null;
    holder.btnGmUrl = null;
  }
}
