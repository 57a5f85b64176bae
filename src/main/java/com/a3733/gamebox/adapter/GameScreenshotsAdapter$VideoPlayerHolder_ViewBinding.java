/*
 * Copies the video player view from a screenshot row's layout into VideoPlayerHolder.videoPlayer,
 * failing through Utils.findRequiredViewAsType when the view is missing or is not a
 * JCVideoPlayerInner, and clears it again in unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

public class GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding implements Unbinder {
  public GameScreenshotsAdapter.VideoPlayerHolder target;

  public GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding(final GameScreenshotsAdapter.VideoPlayerHolder target, View source) {
    this.target = target;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
  }

  @Override
  public void unbind() {
    GameScreenshotsAdapter.VideoPlayerHolder target = this.target;
    // target is nulled before the field is cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
