// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: keeps which view plays (listener, position, tag); no media is decoded here.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.ref.WeakReference;

/**
 * Keeps only the current and previous player listeners, both held weakly, plus the playing row's
 * position and tag. isPlaying is always false here, while the library's manager asks its media
 * player.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge {

    protected Context context;
    /** Position of the list row that plays, -1 for none. */
    public int playingPosition = -1;
    /** Tag of the holder type that plays. */
    public String holderName = "";

    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;

    protected void init() {
        playingPosition = -1;
        holderName = "";
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener listener) {
        this.lastListener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setPlayPosition(int position) {
        playingPosition = position;
    }

    @Override
    public void setPlayTag(String tag) {
        holderName = tag == null ? "" : tag;
    }

    @Override
    public void releaseMediaPlayer() {
        listener = null;
        playingPosition = -1;
        holderName = "";
    }
}
