// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: what the shared player manager tells the active view.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onCompletion();

    void onVideoPause();

    void onVideoResume(boolean seek);

    void onBackFullscreen();
}
