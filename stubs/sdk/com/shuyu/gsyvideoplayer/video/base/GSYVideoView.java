// Stand-in for GSYVideoPlayer's GSYVideoView (a renderer: plain views): the play state machine; no video is decoded, so a start ends in the error state.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.HashMap;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final GSYVideoBaseManager DEFAULT_MANAGER = new GSYVideoBaseManager();

    public int mCurrentState = -1;
    public Context mContext;
    public AudioManager mAudioManager;
    /**
     * Ignores every focus change, unlike GSYVideoPlayer, whose listener pauses or releases
     * playback when audio focus is lost.
     */
    public AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };
    public boolean mIfCurrentIsFullscreen;
    public ViewGroup mTextureViewContainer;

    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected boolean mCache;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected int mPlayPosition = -1;
    protected String mPlayTag = "";

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = findViewById(findId("surface_container"));
    }

    /** Looks up a view id of the player layout by its name. */
    protected int findId(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public abstract int getLayoutId();

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return DEFAULT_MANAGER;
    }

    public boolean backFromFull(Context context) {
        return false;
    }

    public void releaseVideos() {
        getGSYVideoManager().releaseMediaPlayer();
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    /** Hands the view to the manager and prepares; no decoder is rebuilt, so it reports an error. */
    public void startPrepare() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        manager.setPlayPosition(mPlayPosition);
        manager.setPlayTag(mPlayTag);
        // Moves from preparing to error within this call, unlike GSYVideoPlayer, which hands the
        // URL to its manager to prepare and reports errors later through onError.
        setStateAndUi(CURRENT_STATE_PREPAREING);
        Log.w("GSYVideoView", "video renderer not available: " + mUrl);
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onVideoPause() {
        // Only the state changes here, while GSYVideoPlayer also pauses the media through its
        // manager; onVideoResume likewise only flips the state back.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onBackFullscreen() {
    }
}
