// Stand-in for GSYVideoPlayer's OrientationUtils: the screen rotation helper (no sensor handling here).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {

    private boolean enable = true;

    /** Returns to portrait; the delay to wait for the rotation, none here. */
    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
    }
}
