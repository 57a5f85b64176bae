/*
 * Shows a video with a cover image until frames are drawn. It builds on the GSY standard player,
 * and during playback it keeps the bottom controls and start button hidden until the user taps or
 * drags the seek bar. A speaker button sends throttled clicks to a mute consumer. Tap toggles and
 * seek tracking set userInteracted, changeUiToNormal clears it, and the playing-state UI methods
 * read it. Entering fullscreen copies the cover source and speaker icon into the new player, and
 * leaving fullscreen restores orientation before going back to normal. A small floating copy can
 * be opened with its controls removed.
 */
package com.a3733.gamebox.widget.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.wxyx.gamebox.R;

import ui.video.CoverVideoMuteConsumer;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import app.media.player.VideoManager;

import java.util.concurrent.TimeUnit;

public class CoverVideo extends StandardGSYVideoPlayer {

    public ImageView thumbImage;
    public LinearLayout bottomLayout;
    public ImageView speakerImage;

    /**
     * Zero means no resource cover, so startWindowFullscreen passes the id on only when it is
     * non-zero, and only after it finds coverUrl null.
     */
    public int coverResId = 0;
    public int placeholderRes;
    public String coverUrl;

    /**
     * While this is false, the playing and buffering states hide the bottom bar and start button,
     * so playback starts without controls until the first tap or seek drag.
     */
    public boolean userInteracted;
    /**
     * When this is true and the player is not fullscreen, every intercept check asks the parent
     * not to intercept, so a scrolling parent cannot take over gestures that start on the player.
     */
    public boolean linkScroll = false;

    public CoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverVideo(Context context) {
        super(context);
    }

    public CoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        findViewById(R.id.layout_top);
        bottomLayout = findViewById(R.id.layout_bottom);
        speakerImage = findViewById(R.id.speaker);

        // The cover layout is forced visible only for state -1, the normal state and the error
        // state, which are the states in which no frame is on screen.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // The gesture detector is replaced inside post, so the assignment runs after init and the
        // constructor have returned. A single tap toggles the UI only when no position, volume or
        // brightness drag is active, and a double tap goes to touchDoubleUp.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }
                });
            }
        });

        // The back button and title stay hidden inline. startWindowFullscreen shows them, and
        // clearFullscreenLayout hides them again.
        setLayoutTopVisibility(false);

        // With throttleFirst, only the first click in each 1000 ms window reaches the mute
        // consumer, and any other click in that window is dropped.
        RxView.clicks(speakerImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CoverVideoMuteConsumer(this));
    }

    public void setLinkScroll(boolean linkScroll) {
        this.linkScroll = linkScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (linkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public void loadCoverImage(String coverUrl, int placeholderRes) {
        this.coverUrl = coverUrl;
        this.placeholderRes = placeholderRes;
        // The URL is stored so that a fullscreen copy can reload it. TARGET_FRAME is in
        // microseconds, so 1000000 picks the frame at one second when the URL is a video. The same
        // resource serves as placeholder and as error image.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(((RequestOptions) new RequestOptions()
                        .set(VideoDecoder.TARGET_FRAME, 1000000L))
                        .centerCrop()
                        .error(placeholderRes)
                        .placeholder(placeholderRes))
                .load(coverUrl)
                .into(thumbImage);
    }

    public void loadCoverImageBy(int coverResId, int placeholderRes) {
        // The id is stored for startWindowFullscreen, which hands it on to the fullscreen copy.
        this.coverResId = coverResId;
        this.placeholderRes = placeholderRes;
        thumbImage.setImageResource(coverResId);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen, a tap only reveals the lock button and does not count as user
        // interaction, so the controls stay hidden.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userInteracted = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // This runs after the base update and replaces the icon by state. A null start button, as
        // in the small copy, fails the instanceof check and is skipped.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.jc_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.jc_click_error_selector);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                imageView.setImageResource(R.drawable.jc_click_replay_selector);
            } else {
                imageView.setImageResource(R.drawable.jc_click_play_selector);
            }
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // setViewShowState will not hide the cover layout, so these surface callbacks hide it with
        // setVisibility directly. For non-texture renderers it goes as soon as the surface exists,
        // and onSurfaceUpdated hides it for every renderer.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userInteracted = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Unlike the playing states, preparing hides the bottom bar and start button whatever
        // userInteracted holds.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // The shown progress and time reset to zero on completion, and any floating small copy is
        // closed.
        setTextAndProgress(0, true);
        hideSmallVideo();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setTextAndProgress(0, true);
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // After the base preparation step, audio focus is abandoned through the base listener,
        // when an audio manager exists.
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Once prepared, only the thin bottom progress bar stays visible, and the controls come
        // back through a tap.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    // The thumbnail layout is never hidden through this path
    @Override
    public void setViewShowState(View view, int visibility) {
        // Calls that make the cover layout visible still pass through to the base.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userInteracted = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The title and back button are shown on this player before the base creates the
        // fullscreen one. The cast requires the base to return a CoverVideo.
        setLayoutTopVisibility(true);
        GSYBaseVideoPlayer svp = super.startWindowFullscreen(context, actionBar, statusBar);
        CoverVideo cv = (CoverVideo) svp;
        if (coverUrl != null) {
            cv.loadCoverImage(coverUrl, placeholderRes);
        } else if (coverResId != 0) {
            cv.loadCoverImageBy(coverResId, placeholderRes);
        }
        // The copy's speaker icon is synced to the shared mute flag, because its view state does
        // not follow from this player.
        cv.refreshView();
        return svp;
    }

    public void refreshView() {
        if (speakerImage != null) {
            // The icon update waits 50 ms, then reads VideoManager's muted flag, so it shows the
            // state at that moment rather than at the call.
            speakerImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    speakerImage.setImageResource(
                            VideoManager.getInstance().muted ? R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                }
            }, 50);
        }
    }

    public void setLayoutTopVisibility(boolean visibility) {
        if (getBackButton() != null) {
            getBackButton().setVisibility(visibility ? VISIBLE : GONE);
        }

        if (getTitleTextView() != null) {
            getTitleTextView().setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    @Override
    public void clearFullscreenLayout() {
        // The top views are hidden even when the method returns early because the fullscreen
        // animation has not ended.
        setLayoutTopVisibility(false);
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // backToProtVideo returns the wait before returning to normal. The orientation helper
            // is then disabled, released and dropped, and the wait becomes zero when full
            // animation is off.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen copy is found in the activity content view by getFullId and has its
        // fullscreen flag cleared before this player goes back to normal, right away or after the
        // delay.
        final ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            CoverVideo gsyVideoPlayer = (CoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        CoverVideo sf = (CoverVideo) from;
        CoverVideo st = (CoverVideo) to;
        // The copy gets the same animation flag, so its clearFullscreenLayout makes the same
        // zero-or-orientation-delay choice.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    public LinearLayout getLayoutBottom() {
        return bottomLayout;
    }

    @Override
    public CoverVideo showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        CoverVideo sampleCoverVideo = (CoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // In the small copy the start button is hidden and nulled, and the instanceof check in
        // updateStartImage then skips it.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        setLayoutTopVisibility(false);
        (sampleCoverVideo.getLayoutBottom()).setVisibility(GONE);
        FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) sampleCoverVideo.getLayoutParams();
        // The left margin puts the small view's right edge at the screen edge, so a 1080 px screen
        // with size.x 540 gives 540. The top margin is 60 dp plus the action bar and status bar
        // heights when those flags are set.
        int w = CommonUtil.getScreenWidth(mContext) - size.x;
        int h = CommonUtil.dip2px(mContext, 60);
        if (actionBar) {
            h += CommonUtil.getActionBarHeight((Activity) mContext);
        }
        if (statusBar) {
            h += CommonUtil.getStatusBarHeight(mContext);
        }
        fp.setMargins(w, h, 0, 0);
        return sampleCoverVideo;
    }

    public View getSmallFullscreen() {
        return mTextureViewContainer;
    }
}
