/*
 * Resolves the six views of a video row into the holder's fields: click area, player container,
 * player, thumbnail, title and image. Unbind sets them back to null. Every lookup is required, so
 * a layout missing any of these ids fails at construction. A repeated unbind throws because the
 * held reference is cleared before the fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

public class GameDetailVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailVideoAdapter.ViewHolder holder;

  public GameDetailVideoAdapter$ViewHolder_ViewBinding(GameDetailVideoAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.llVideo = Utils.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    holder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", ViewGroup.class);
    // The typed lookup throws unless this view is a JCVideoPlayerInner, because the adapter calls
    // player-specific methods on it.
    holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    holder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    holder.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    holder.img = Utils.findRequiredView(source, R.id.img, "field 'img'");
  }

  @Override
  public void unbind() {
    GameDetailVideoAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.llVideo = null;
    holder.layoutContainer = null;
    holder.videoPlayer = null;
    holder.imgThumb = null;
    holder.tvVideoTitle = null;
    holder.img = null;
  }
}
