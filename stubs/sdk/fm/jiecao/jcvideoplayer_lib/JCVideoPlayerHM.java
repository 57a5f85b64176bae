// Stand-in for the jiecao fork's JCVideoPlayerHM: the standard jiecao 5.5.4 player plus a completion listener and a playback volume.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

public class JCVideoPlayerHM extends JCVideoPlayerStandard {

    public interface OnCompleteListener {
        void onComplete();
    }

    private OnCompleteListener onCompleteListener;
    /** Playback volume in percent; 0 leaves the player's volume as it is. */
    private int volume;

    public JCVideoPlayerHM(Context context) {
        super(context);
    }

    public JCVideoPlayerHM(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public void setVolume(int volume) {
        this.volume = volume;
        applyVolume();
    }

    private void applyVolume() {
        if (volume <= 0 || JCMediaManager.instance().mediaPlayer == null) {
            return;
        }
        float level = Math.min(volume, 100) / 100f;
        try {
            JCMediaManager.instance().mediaPlayer.setVolume(level, level);
        } catch (IllegalStateException ignored) {
            // the player is not prepared yet; onPrepared applies it
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        applyVolume();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    /**
     * Pauses (resume false) or resumes (resume true) the video that plays now, for a screen that
     * goes out of or back into view. Returns the flag to pass on the next call: true when this
     * call paused a playing video, so that only such a video is resumed later.
     */
    public static boolean setVideoPause(boolean resume, boolean videoPaused) {
        MediaPlayer player = JCMediaManager.instance().mediaPlayer;
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        if (player == null || current == null) {
            return false;
        }
        try {
            if (resume) {
                if (videoPaused && current.currentState == CURRENT_STATE_PAUSE) {
                    player.start();
                    current.setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                }
                return false;
            }
            if (player.isPlaying()) {
                player.pause();
                current.setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
                return true;
            }
            return videoPaused;
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
