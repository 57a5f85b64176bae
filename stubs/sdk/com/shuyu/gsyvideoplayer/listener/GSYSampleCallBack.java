// Stand-in for GSYVideoPlayer's GSYSampleCallBack: playback callbacks with empty defaults.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }
}
