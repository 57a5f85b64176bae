/*
 * Lazily created GSYVideoBaseManager singleton with static helpers that forward pause, resume and
 * release to its current listener. exitFullscreen looks in the content view of the context's
 * activity for the full-screen player view; when present it hides the navigation keys, tells the
 * last listener to leave full screen, and returns true.
 */
package ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.wxyx.gamebox.R;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

public class VideoPlayerManager extends GSYVideoBaseManager  {

    @SuppressLint("StaticFieldLeak")
    public static VideoPlayerManager instance;

    public static boolean exitFullscreen(Context context) {

        boolean full = ((ViewGroup)CommonUtil.scanForActivity(context).findViewById
                (Window.ID_ANDROID_CONTENT)).findViewById(R.id.full_id) != null;
        if (full) {
            CommonUtil.hideNavKey(context);
            if (getInstance().lastListener() != null) {
                getInstance().lastListener().onBackFullscreen();
            }
        }
        return full;
    }

    /**
     * Synchronized so that concurrent first calls share one lazily created instance.
     */
    public synchronized static VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    public VideoPlayerManager() {
        init();
    }

    // video player
    public static void pauseVideo() {
        if (getInstance().listener() != null)
            getInstance().listener().onVideoPause();
    }

    public static void resumeVideo(boolean isManual) {
        if (getInstance().listener() != null)
            getInstance().listener().onVideoResume(isManual);
    }

    public static void releaseVideo() {
        // The listener is told of completion before the media player is released; the release runs
        // even when there is no listener.
        if (getInstance().listener() != null)
            getInstance().listener().onCompletion();
        getInstance().releaseMediaPlayer();
    }

}
