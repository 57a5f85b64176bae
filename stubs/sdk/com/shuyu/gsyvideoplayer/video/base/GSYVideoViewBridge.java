// Stand-in for GSYVideoPlayer's GSYVideoViewBridge: the player manager a video view talks to.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {

    boolean isPlaying();

    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener listener);

    void setPlayPosition(int position);

    void setPlayTag(String tag);

    void releaseMediaPlayer();
}
