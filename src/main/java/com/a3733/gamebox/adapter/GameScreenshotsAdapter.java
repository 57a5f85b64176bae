/*
 * Shows a game's optional video as the first row of a list, followed by one row per screenshot
 * URL. setData loads both from a BeanGame, and getItemCount, getViewType and getItem shift every
 * screenshot down by one whenever hasVideo is true, so adapter positions and indexes into items
 * differ by one. The video row's holder stores its player in the adapter's videoPlayer field,
 * which the visibility methods then use to start playback once and later pause or resume the
 * shared JCMediaManager player. setVideoTotalyShow must run with true before onShowChange does
 * anything, because it is the only place videoStarted is set.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.NetworkUtil;

import common.ui.ViewUtils;

import app.session.IndexConfigStore;
import app.session.SettingsStore;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameScreenshotsAdapter extends HMBaseAdapter<PhotoInfo> {

    public boolean enablePadding = false;

    /**
     * Whether the video row is fully on screen; while false, onShowChange will not resume
     * playback.
     */
    public boolean totallyShow = true;
    public float itemRatio = 0.5597F;
    public OnItemClickListener onItemClickListener;

    public final int[] screenSize;

    public static final String TAG_VIDEO = "video";
    /**
     * Assigned by VideoPlayerHolder's constructor and null until the video row has been created.
     */
    public JCVideoPlayerInner videoPlayer;
    /**
     * Set only in setVideoTotalyShow when autoplay begins; until then onShowChange returns without
     * touching the player.
     */
    public boolean videoStarted;
    public BeanGame.VideoBean video;
    /**
     * Wi-Fi state sampled once in the constructor; together with autoPlayAllowed it decides
     * whether setVideoTotalyShow may start the video.
     */
    public boolean autoPlay;
    public boolean autoPlayAllowed;

    public GameScreenshotsAdapter(Activity activity) {
        super(activity);
        this.screenSize = ViewUtils.getScreenSize(activity);
        enableFooter = false;

        autoPlay = NetworkUtil.isWifiNetwork(activity);
        autoPlayAllowed = SettingsStore.INSTANCE.isAutoPlayVideo();
    }

    public boolean hasVideo() {
        return video != null && !TextUtils.isEmpty(video.getUrl());
    }

    /**
     * Replaces the video and the screenshots in one pass. The video is dropped when
     * IndexConfigStore has videos disabled, a null morepic or big list leaves items empty, and
     * blank URLs are skipped, so a big list of [a, "", b] adds only two PhotoInfo items.
     */
    public void setData(BeanGame beanGame) {
        if (IndexConfigStore.INSTANCE.videoEnabled) {
            video = beanGame.getVideo();
            if (video != null) {
                video.setTitle(beanGame.getTitle());
            }
        } else {
            video = null;
        }
        items.clear();
        BeanGame.MorepicBean morepicBean = beanGame.getMorepic();
        if (morepicBean != null) {
            List<String> urlList = morepicBean.getBig();
            if (urlList != null) {
                for (String url : urlList) {
                    if (!TextUtils.isEmpty(url)) {
                        items.add(new PhotoInfo(url));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The first argument goes to getViewType, which treats it as a position, so only index 0 with
     * a playable video gets type 1.
     */
    @Override
    public int resolveViewType(int viewType, PhotoInfo item) {
        return getViewType(viewType);
    }

    public void clearFullScreen() {
        if (videoPlayer != null) {
            videoPlayer.clearFullScreen();
        }
    }

    // 1: video player item, 2: screenshot item
    public int getViewType(int position) {
        if (position == 0 && hasVideo()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * With a video, position 0 is the video row and returns null, and position 3 reads the
     * screenshot at index 2; without one, positions map directly.
     */
    @Override
    public PhotoInfo getItem(int position) {
        if (hasVideo()) {
            if (position == 0) {
                return null;
            } else {
                --position;
            }
        }
        return super.getItem(position);
    }

    /**
     * Adds one slot for the video row, so 4 screenshots plus a video give 5 rows.
     */
    @Override
    public int getItemCount() {
        if (hasVideo()) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    /**
     * Type 1 gets the video layout; every other type falls through to the screenshot layout.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new VideoPlayerHolder(inflateView(parent, R.layout.item_game_screenshots_video));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_game_screenshots));
    }

    /**
     * Returns early in sensor-landscape orientation, without a video, or before videoStarted is
     * set. Becoming visible resumes the shared player only when the row is fully shown and the
     * user did not pause it; becoming hidden pauses it if it is playing.
     */
    public void onShowChange(boolean isShow) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }

        if (video == null) {
            return;
        }

        if (videoStarted) {
            if (isShow) {
                if (!totallyShow) {
                    return;
                }
                if (videoPlayer != null && videoPlayer.isUserPause()) {
                    return;
                }

                try {
                    if (videoStarted && fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null) {
                        if (JCMediaManager.instance().mediaPlayer != null) {
                            if (!JCMediaManager.instance().mediaPlayer.isPlaying()) {
                                JCMediaManager.instance().mediaPlayer.start();
                            }
                        }
                    }
                } catch (Exception e) {
                    // the shared media player may be in an unusable state; skip resuming
                }
            } else {
                try {
                    if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null && JCMediaManager.instance().mediaPlayer != null) {
                        if (JCMediaManager.instance().mediaPlayer.isPlaying()) {
                            JCMediaManager.instance().mediaPlayer.pause();
                        }
                    }
                } catch (Exception e) {
                    // the shared media player may be in an unusable state; skip pausing
                }
            }
        }
    }

    /**
     * Only restores the player's volume; it neither stops playback nor clears videoPlayer.
     */
    public void release() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.paddingLeft)
        public View paddingLeft;
        @BindView(R.id.paddingRight)
        public View paddingRight;
        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.layoutItem)
        public View layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // With screenSize[0] = 1080 and dp2px(107) = 321, the size is (1080 - 321) * 0.5597 =
            // 424.8, cast down to 424.
            int itemSize = (int) ((screenSize[0] - ViewUtils.dp2px(107.0F)) * itemRatio);
            ViewUtils.resize(itemView, itemSize);
        }

        @Override
        public void bind(final int position) {
            final PhotoInfo item = getItem(position);

            // A screenshot holder reaches position 0, and so shows the left spacer, only when
            // there is no video row.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (!enablePadding) {
                // When enablePadding is true the right spacer's visibility is left untouched.
                paddingRight.setVisibility(isFooterPosition(position) ? View.VISIBLE : View.GONE);
            }

            ImageLoader.displayGlideUrl(activity, ImageLoader.toGlideUrl(item.displayUrl), imageView, R.drawable.shape_game_detail_empty_img);

            // throttleFirst passes only the first tap in each 500 ms window.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Read at tap time and shifted down by one when a video row exists, so
                            // the listener gets an index into the screenshots rather than an
                            // adapter position.
                            int position = getAdapterPosition();
                            if (hasVideo()) {
                                --position;
                            }
                            if (null != onItemClickListener) {
                                onItemClickListener.onItemClick(layoutItem, position);
                            }
                        }
                    });
        }
    }

    public class VideoPlayerHolder extends HMBaseViewHolder {

        @BindView(R.id.videoPlayer)
        public JCVideoPlayerInner videoPlayer;

        public VideoPlayerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Publishes this player to the adapter so setVideoTotalyShow, onShowChange, release
            // and clearFullScreen can reach it; a later video holder replaces it.
            GameScreenshotsAdapter.this.videoPlayer = videoPlayer;

            ViewGroup.LayoutParams lp = videoPlayer.getLayoutParams();
            lp.width = screenSize[0] - ViewUtils.dp2px(107.0F);
            lp.height = (int) (lp.width * itemRatio);
            videoPlayer.requestLayout();
            // Reads video directly, so this holder relies on being created only for type 1, which
            // getViewType returns only while hasVideo is true.
            videoPlayer.setUp(video.getUrl(), 2, video.getTitle());
            videoPlayer.setThumb(video.getThumb());
        }

        @Override
        public void bind(int position) {
            itemView.setTag(TAG_VIDEO);
        }

    }

    public void setEnablePadding(boolean enable) {
        this.enablePadding = enable;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickedListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    /**
     * Ignored in sensor-landscape orientation. The first full showing starts the video only when
     * Wi-Fi was on at construction and the autoplay setting allows it; otherwise it returns before
     * touching the player or calling onShowChange.
     */
    public void setVideoTotalyShow(boolean totalyShow) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }
        this.totallyShow = totalyShow;

        if (totalyShow && !videoStarted) {
            if (autoPlay && autoPlayAllowed) {
                videoStarted = true;
                if (videoPlayer != null) {
                    videoPlayer.startVideo();
                }
            } else {
                return;
            }
        }
        if (videoPlayer != null) {
            videoPlayer.setIsTotallyShow(totalyShow);
        }
        // Once videoStarted is true, each call forwards visibility to the player and to
        // onShowChange, which pauses or resumes it.
        onShowChange(totalyShow);
    }
}
