/*
 * Turns the GSY standard player into a compact preview player that plays through the shared
 * VideoPlayerManager, shows a blurred or resource cover, and keeps most controls hidden outside
 * fullscreen. init binds the extra views, hides the fullscreen-only chrome and wires a throttled
 * speaker button whose icon refreshView keeps in step with the VideoManager muted flag.
 * userInteracted is set by seek-bar drags and taps and cleared when the UI returns to normal;
 * while it is false, the prepared, preparing, playing and buffering states hide the bottom bar and
 * start button. Entering fullscreen reapplies the remembered cover to the new player instance, and
 * clearFullscreenLayout controls when backToNormal runs on exit.
 */
package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.media.player.VideoManager;

import ui.video.RecommendVideoMuteConsumer;
import ui.video.VideoPlayerManager;

import java.util.concurrent.TimeUnit;

public class RecommendVideo extends StandardGSYVideoPlayer {

    /**
     * Top bar that setFullscreenViewVisibility shows only in fullscreen.
     */
    public View topLayout;

    /**
     * Mute toggle; refreshView swaps its icon to match the VideoManager muted flag.
     */
    public ImageView speakerView;

    /**
     * Bound to the same thumbImage view the base class uses as its cover, so cover loads draw into
     * the thumbnail area.
     */
    public ImageView bannerImage;

    /**
     * True after the user drags the seek bar or taps the player, false again after
     * changeUiToNormal; while false, automatic playing and buffering states keep the bottom
     * controls hidden.
     */
    public boolean userInteracted;

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // init runs on every lookup, before the singleton is returned; the application context
        // keeps the activity out of the singleton.
        VideoPlayerManager.getInstance().init(getContext().getApplicationContext());
        return VideoPlayerManager.getInstance();
    }

    /**
     * Cover source remembered so startWindowFullscreen can reapply it; when both are set, coverUrl
     * is used first, and coverResId 0 means no resource.
     */
    public String coverUrl;
    public int coverResId = 0;
    public int coverPlaceholder;

    public RecommendVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecommendVideo(Context context) {
        super(context);
    }

    public RecommendVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_recommend;
    }

    @Override
    public boolean backFromFull(Context context) {
        return VideoPlayerManager.exitFullscreen(context);
    }

    @Override
    public void releaseVideos() {
        VideoPlayerManager.releaseVideo();
    }

    @Override
    public int getFullId() {
        return R.id.full_id;
    }

    @Override
    public int getSmallId() {
        return R.id.small_id;
    }

    /**
     * The placeholder res is only stored for the fullscreen copy; the image itself goes through
     * setBannerBg and is blurred.
     */
    public void loadCoverImage(String url, int res) {
        coverUrl = url;
        coverPlaceholder = res;
        setBannerBg(url);
    }

    /**
     * Shows the resource directly, unblurred; defaultRes is only stored for the fullscreen copy.
     */
    public void loadCoverImageBy(int res, int defaultRes) {
        coverResId = res;
        coverPlaceholder = defaultRes;
        bannerImage.setImageResource(res);
    }

    // 毛玻璃
    private void setBannerBg(String url) {
        // The target is a raw SimpleTarget, so the resource arrives as Object and is cast to
        // Bitmap.
        RequestBuilder builder = Glide.with(getContext().getApplicationContext())
                .asBitmap().load(url);

        builder.into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transitio) {
                Bitmap bitmap = (Bitmap) resource;
                // Below API 23 the loaded bitmap is ignored and the cover view keeps whatever it
                // already showed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (bitmap != null) {
                        // Shrinks to 50x50 regardless of aspect ratio before blurring at radius
                        // 15; the ImageView then stretches the small blurred bitmap back to its
                        // own size.
                        Bitmap bmpsmall = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                        Bitmap blur = ViewUtils.blur(RecommendVideo.this.getContext().getApplicationContext(), bmpsmall, 15.f);
                        bannerImage.setImageBitmap(blur);
                    }
                }
            }
        });
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Binding must follow super.init, because the base class inflates getLayoutId there.
        this.bannerImage = findViewById(R.id.thumbImage);
        this.topLayout = findViewById(R.id.layout_top);
        this.speakerView = findViewById(R.id.speaker);

        // The cover layout is shown only for state -1, normal or error; other states leave its
        // visibility as the base set it.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == GSYVideoView
                .CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // Starts in embedded mode with all fullscreen-only chrome hidden.
        setFullscreenViewVisibility(false);

        // Only the first click in each 1000 ms window reaches RecommendVideoMuteConsumer; the rest
        // are dropped.
        RxView.clicks(speakerView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RecommendVideoMuteConsumer(this));
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null
                    && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before delegating, so any UI state change made during the base handling already sees
        // the user as interacted.
        userInteracted = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);

        // 当前状态不是在播放时，点击到暂停状态会resume
        // 这里可控制点击进度条自动播放
        if (!getGSYVideoManager().isPlaying()) {
            onVideoResume(false);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only reveals the lock button; chrome is not toggled and
        // userInteracted stays unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        // Chrome visibility follows the current screen mode on every tap.
        if (mIfCurrentIsFullscreen) {
            setFullscreenViewVisibility(true);
        } else {
            setFullscreenViewVisibility(false);
        }

        userInteracted = true;
        super.onClickUiToggle(e);
    }

    /**
     * Every view is null-checked because the layout may lack it; the call ends with refreshView so
     * the speaker icon matches the mute state once it is shown.
     */
    public void setFullscreenViewVisibility(boolean flag) {
        if (topLayout != null)
            topLayout.setVisibility(flag ? VISIBLE : GONE);

        if (mCurrentTimeTextView != null)
            mCurrentTimeTextView.setVisibility(flag ? VISIBLE : GONE);

        if (mTotalTimeTextView != null)
            mTotalTimeTextView.setVisibility(flag ? VISIBLE : GONE);

        if (mFullscreenButton != null)
            mFullscreenButton.setVisibility(flag ? VISIBLE : GONE);

        if (speakerView != null)
            speakerView.setVisibility(flag ? VISIBLE : GONE);

        if (getBackButton() != null) {
            getBackButton().setVisibility(flag ? VISIBLE : GONE);
        }
        if (getTitleTextView() != null) {
            getTitleTextView().setVisibility(flag ? VISIBLE : GONE);
        }

        refreshView();
    }

    public void refreshView() {
        // The flag is read when the runnable runs, 50 ms later, not when refreshView is called.
        if (speakerView != null)
            speakerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    speakerView.setImageResource(VideoManager.getInstance().muted ? R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                }
            }, 50);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once prepared, only the thin bottom progress bar stays visible; the bottom bar and start
        // button are hidden.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();

        // Clearing the flag makes the next playback start with its controls auto-hidden again.
        userInteracted = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");

        // After a user tap the base class visibility stands; before one, the bar and start button
        // are hidden.
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");

        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // 封面层只允许设为可见
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // Maps state to icon: playing gives pause, error gives error, auto-complete gives replay,
        // and any other state gives play.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.jc_click_pause_selector);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.jc_click_error_selector);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                imageView.setImageResource(R.drawable.jc_click_replay_selector);
            } else {
                imageView.setImageResource(R.drawable.jc_click_play_selector);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);

        // The base creates the fullscreen player, and the cast assumes it is a RecommendVideo; the
        // cover is reapplied from coverUrl first, else from coverResId.
        RecommendVideo sampleCoverVideo = (RecommendVideo) gsyBaseVideoPlayer;
        if (coverUrl != null)
            sampleCoverVideo.loadCoverImage(coverUrl, coverPlaceholder);
        else if (coverResId != 0)
            sampleCoverVideo.loadCoverImageBy(coverResId, coverPlaceholder);
        return gsyBaseVideoPlayer;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        RecommendVideo sf = (RecommendVideo) from;
        RecommendVideo st = (RecommendVideo) to;
        // Carries the fullscreen animation flag over, on top of what the base class copies.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public void clearFullscreenLayout() {
        // Ignored until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // Rotates back to portrait and returns how long to wait before restoring the normal
            // layout.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // With the fullscreen animation off, the restore runs at once whatever the rotation delay.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // Finds the fullscreen player in the activity content view by getFullId and marks it as no
        // longer fullscreen.
        final ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            final RecommendVideo gsyVideoPlayer = (RecommendVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        // backToNormal runs now when the delay is 0, otherwise it is posted after delay
        // milliseconds.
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
}
