/*
 * Binds the single videoPlayer view of VideoPlayerActivity and clears it again on unbind. A
 * missing id or a view of the wrong type throws during construction.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM;

public class VideoPlayerActivity_ViewBinding implements Unbinder {

    public VideoPlayerActivity target;

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerHM.class);
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        // The target is nulled before its field, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
