/*
 * Binds the video card holder's avatar, nickname, report label, player widget and title from the
 * item view, and clears all five on unbind. The player field is looked up as JCVideoPlayerInner,
 * so the layout must declare that widget at that id or the constructor throws. A second unbind
 * throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

public class VideoTabAdapter$VideoHolder_ViewBinding implements Unbinder {
   public VideoTabAdapter.VideoHolder target;

   public VideoTabAdapter$VideoHolder_ViewBinding(VideoTabAdapter.VideoHolder target, View source) {
      this.target = target;
      target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
      target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
      target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
      target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
   }

   @Override
   public void unbind() {
      VideoTabAdapter.VideoHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before the fields, so this binding is spent even though the
         // holder object stays alive.
         this.target = null;
         target.ivUserAvatar = null;
         target.tvUserNickName = null;
         target.tvReport = null;
         target.videoPlayer = null;
         target.tvTitle = null;
      }
   }
}
