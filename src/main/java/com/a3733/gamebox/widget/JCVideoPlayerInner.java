package com.a3733.gamebox.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import app.image.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Inline video player of lists and detail pages: a thumbnail from a url, knows whether the user
 * paused it by hand, can open full screen as its own activity, and reports when its bottom
 * controls show so a page indicator under it can hide.
 */
public class JCVideoPlayerInner extends JCVideoPlayerStandard {

    /**
     * Told whether the page indicator under the player may show (false while the controls cover it).
     */
    public interface VideoStatusListener {
        void onIndicatorChanged(boolean show);
    }

    public boolean userPause;
    public boolean isTotallyShow = true;
    public boolean playFullscreenInActivity;
    public VideoStatusListener videoStatusListener;

    public JCVideoPlayerInner(Context context) {
        super(context);
    }

    public JCVideoPlayerInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Quits the full-screen player, if one shows.
     */
    public static void sClearFullScreen() {
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        if (current != null && current.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            JCVideoPlayer.backPress();
        }
    }

    public static void sRelease() {
        JCVideoPlayer.releaseAllVideos();
    }

    public void clearFullScreen() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            JCVideoPlayer.backPress();
        } else {
            clearFullscreenLayout();
        }
    }

    public void setThumb(String url) {
        if (thumbImageView != null) {
            ImageLoader.displayImage(getContext(), url, thumbImageView);
        }
    }

    public boolean isUserPause() {
        return userPause;
    }

    public void setIsTotallyShow(boolean isTotallyShow) {
        this.isTotallyShow = isTotallyShow;
    }

    public void setPlayFullscreenInActivity(boolean playFullscreenInActivity) {
        this.playFullscreenInActivity = playFullscreenInActivity;
    }

    public void setOnVideoStatusListener(VideoStatusListener videoStatusListener) {
        this.videoStatusListener = videoStatusListener;
    }

    /**
     * Sets the shared media player back to full volume.
     */
    public void restoreVolume() {
        MediaPlayer player = JCMediaManager.instance().mediaPlayer;
        if (player != null) {
            try {
                player.setVolume(1f, 1f);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startVideo() {
        userPause = false;
        super.startVideo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == fm.jiecao.jcvideoplayer_lib.R.id.start) {
            if (currentState == CURRENT_STATE_PLAYING) {
                userPause = true;
            } else if (currentState == CURRENT_STATE_PAUSE) {
                userPause = false;
            }
        }
        super.onClick(v);
    }

    @Override
    public void startWindowFullscreen() {
        if (playFullscreenInActivity && url != null) {
            JCVideoPlayer.startFullscreen(getContext(), JCVideoPlayerStandard.class, url, objects);
        } else {
            super.startWindowFullscreen();
        }
    }

    @Override
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumbImg, int coverImg, int bottomPro) {
        super.setAllControlsVisible(topCon, bottomCon, startBtn, loadingPro, thumbImg, coverImg, bottomPro);
        if (videoStatusListener != null) {
            videoStatusListener.onIndicatorChanged(bottomCon != View.VISIBLE);
        }
    }
}
