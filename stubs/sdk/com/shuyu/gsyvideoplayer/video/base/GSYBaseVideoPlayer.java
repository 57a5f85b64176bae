// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (a renderer: plain views): the player's controls, fullscreen and small-window copies.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

/**
 * Finds its controls by id name in init, wires the start, fullscreen and back clicks, and maps
 * each playback state to visible controls through setStateAndUi. Fullscreen and small windows are
 * new copies of the same class, made via a (Context, Boolean) constructor. cloneParams gives each
 * copy this player's settings, and the copy is added to the activity's content view. For
 * fullscreen, the manager switches to the copy and remembers this player; backToNormal swaps them
 * back.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {

    public ViewGroup mThumbImageViewLayout;
    public View mStartButton;
    public ViewGroup mBottomContainer;
    public ProgressBar mBottomProgressBar;
    public SeekBar mProgressBar;
    public TextView mCurrentTimeTextView;
    public TextView mTotalTimeTextView;
    public ImageView mFullscreenButton;
    public ImageView mBackButton;
    public TextView mTitleTextView;
    public View mLockScreen;

    public GestureDetector gestureDetector;
    public boolean mChangePosition;
    public boolean mChangeVolume;
    public boolean mBrightness;
    public boolean mLockCurScreen;
    public boolean mNeedLockFull;
    public boolean mFullAnimEnd = true;
    public boolean mShowFullAnimation;
    public boolean mRotateViewAuto;
    public boolean mLockLand;
    public boolean mIsTouchWiget = true;
    public OrientationUtils mOrientationUtils;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mThumbImageViewLayout = findViewById(findId("thumb"));
        mStartButton = findViewById(findId("start"));
        mBottomContainer = findViewById(findId("layout_bottom"));
        mBottomProgressBar = findViewById(findId("bottom_progressbar"));
        mProgressBar = findViewById(findId("progress"));
        mCurrentTimeTextView = findViewById(findId("current"));
        mTotalTimeTextView = findViewById(findId("total"));
        mFullscreenButton = findViewById(findId("fullscreen"));
        mBackButton = findViewById(findId("back"));
        mTitleTextView = findViewById(findId("title"));
        mLockScreen = findViewById(findId("lock_screen"));
        gestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return super.onSingleTapConfirmed(e);
            }
        });
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIfCurrentIsFullscreen) {
                        clearFullscreenLayout();
                    } else {
                        startWindowFullscreen(getContext(), true, true);
                    }
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIfCurrentIsFullscreen) {
                        clearFullscreenLayout();
                    }
                }
            });
        }
    }

    /**
     * Only single taps reach the detector's listener, which toggles the controls; the library's
     * player also turns drags into seek, volume and brightness changes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == -1
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        }
    }

    public void startPlayLogic() {
        changeUiToPreparingShow();
        startPrepare();
    }

    /** Clears the state for a new binding (a list row being reused). */
    public void initUIState() {
        mCurrentState = CURRENT_STATE_NORMAL;
        changeUiToNormal();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void updateStartImage() {
    }

    public void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    public void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        updateStartImage();
    }

    public void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    public void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        updateStartImage();
    }

    public void changeUiToCompleteShow() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        updateStartImage();
    }

    public void changeUiToCompleteClear() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToError() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer != null) {
            int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
            setViewShowState(mBottomContainer, visibility);
            setViewShowState(mStartButton, visibility);
        }
    }

    public void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /**
     * Always resets both bars to 0 whatever the arguments, whereas the library sets them from the
     * playback position.
     */
    public void setTextAndProgress(int secProgress, boolean forceChange) {
        if (mProgressBar != null) mProgressBar.setProgress(0);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Empty here, so releasing the seek bar seeks nowhere; the library seeks the media there.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    private ViewGroup contentView(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /** A new player of this class, made the way the layout inflater would not: (Context, Boolean). */
    private GSYBaseVideoPlayer newCopy(Context context) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, Boolean.TRUE);
        } catch (Exception e) {
            throw new IllegalStateException("player class needs a (Context, Boolean) constructor", e);
        }
    }

    /** Shows a copy of this player over the whole activity content. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar flags are ignored. Unlike the library, no bars are hidden
        // and the screen is not rotated; the copy only covers the content, replacing any earlier
        // one with the same id.
        ViewGroup vp = contentView(context);
        if (vp == null) {
            return null;
        }
        View old = vp.findViewById(getFullId());
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer full = newCopy(context);
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        vp.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.mFullAnimEnd = true;
        full.setStateAndUi(mCurrentState);
        // The manager now talks to the fullscreen copy and remembers this player for the way back.
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(full);
        return full;
    }

    /** Back pressed while a fullscreen copy shows: leave fullscreen. */
    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    public void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    /** Removes the fullscreen copy from the activity content. */
    public void backToNormal() {
        ViewGroup vp = contentView(getContext());
        if (vp == null) {
            return;
        }
        View full = vp.findViewById(getFullId());
        if (full != null) {
            vp.removeView(full);
        }
        mIfCurrentIsFullscreen = false;
        // The inline player becomes the manager's player again.
        GSYMediaPlayerListener inline = getGSYVideoManager().lastListener();
        if (inline != null) {
            getGSYVideoManager().setListener(inline);
            getGSYVideoManager().setLastListener(null);
        }
    }

    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mLooping = from.mLooping;
        to.mCache = from.mCache;
        to.mMapHeadData = from.mMapHeadData;
        to.mPlayPosition = from.mPlayPosition;
        to.mPlayTag = from.mPlayTag;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    /** Shows a copy of this player in a small window of the given size. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup vp = contentView(getContext());
        if (vp == null) {
            return null;
        }
        View old = vp.findViewById(getSmallId());
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer small = newCopy(getContext());
        small.setId(getSmallId());
        small.mIfCurrentIsFullscreen = false;
        cloneParams(this, small);
        // With no gravity the copy sits at the content's top-left and the bar flags are ignored;
        // the library aligns the small window to the bottom-right.
        vp.addView(small, new FrameLayout.LayoutParams(size.x, size.y));
        small.setStateAndUi(mCurrentState);
        return small;
    }

    public void hideSmallVideo() {
        ViewGroup vp = contentView(getContext());
        if (vp == null) {
            return;
        }
        View small = vp.findViewById(getSmallId());
        if (small != null) {
            vp.removeView(small);
        }
    }

    /** Settings handed over by GSYVideoOptionBuilder. */
    public void applyOptions(String url, boolean cacheWithPlay, String title, boolean looping, String playTag,
                             int playPosition, java.util.Map<String, String> mapHeadData) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mLooping = looping;
        mPlayTag = playTag == null ? "" : playTag;
        mPlayPosition = playPosition;
        if (mapHeadData != null) {
            mMapHeadData = mapHeadData;
        }
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }
}
