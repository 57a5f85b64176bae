/*
 * Shows a list of games as rows, each with a media area, name, short text, discount, icon and
 * download button, colored with the background and text colors passed in. Each row sizes its media
 * area to the screen width less 20 dp, times videoHeightRatio. The area then shows a video player,
 * a rounded thumbnail or nothing, depending on whether the game has a video URL, a thumbnail or
 * neither. All layout work is posted to the media container, and a last post may start row 0's
 * video while isReplacing is set. The first player bound is kept in activeVideoPlayer so
 * releaseVideo can restore its volume.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;

import app.util.NetworkUtil;

import app.net.AppUtils;
import app.session.SettingsStore;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameCollectAdapter extends HMBaseAdapter<BeanGame> {

    // Height of the video area relative to its width
    public float videoHeightRatio = 0.5635f;
    /**
     * Both are handed to Color.parseColor on every bind, so each must be a form it accepts, such
     * as "#RRGGBB", or binding throws IllegalArgumentException.
     */
    public String titleColor, backgroundColor;

    public GameCollectAdapter(Activity activity, String backgroundColor, String titleColor) {
        super(activity);
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
    }


    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCollectHolder(inflateView(parent, R.layout.item_game_collect));
    }

    public class GameCollectHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        public ViewGroup layoutContainer;
        @BindView(R.id.videoPlayer)
        public JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        public ImageView imgThumb;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameIntroduce)
        public TextView tvGameIntroduce;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.rlGameLayout)
        public RelativeLayout rlGameLayout;

        public GameCollectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Posted so the width math runs from the view's queue after the holder is built. With
            // widthPixels 1080 and dp2px(20) returning 60, the height is (int)(1020 × 0.5635) =
            // 574.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    float videoContainerWidth = activity.getResources().getDisplayMetrics().widthPixels
                            - ViewUtils.dp2px(20.0F);
                    layoutContainer.getLayoutParams().height = (int) (videoContainerWidth * videoHeightRatio);
                }
            });
            imgThumb.setAdjustViewBounds(true);
            // This is a static flag of the player library, so the change reaches every
            // JCVideoPlayer, not just this row's, and it is set again for each holder created.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            if (game == null)
                return;

            // Only the first holder to bind while the field is null is kept; later holders never
            // replace it, so releaseVideo acts on that one player.
            if (activeVideoPlayer == null)
                activeVideoPlayer = videoPlayer;

            itemView.setBackgroundColor(Color.parseColor(backgroundColor));

            String videoThumb = game.getVideoThumb();
            String videoUrl = game.getVideoUrl();
            // There are three cases: no video and no thumbnail hides the whole media area, a
            // thumbnail alone shows the rounded image with the player hidden, and a video URL
            // shows the player set up with the thumbnail. Each case sets every visibility, because
            // a recycled row may still hold another game's state.
            if (TextUtils.isEmpty(videoUrl)) {
                if (TextUtils.isEmpty(videoThumb)) {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.GONE);
                        }
                    });
                } else {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            float videoContainerWidth = activity.getResources().getDisplayMetrics().widthPixels
                                    - ViewUtils.dp2px(20.0F);
                            int height = (int) (videoContainerWidth * videoHeightRatio);
                            layoutContainer.getLayoutParams().height = height;
                            layoutContainer.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.VISIBLE);
                            ImageLoader.displayRoundedDefault(activity,
                                    videoThumb, imgThumb, 8.0F, R.drawable.shape_place_holder);
                        }
                    });
                }
            } else {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        float videoContainerWidth = activity.getResources().getDisplayMetrics().widthPixels
                                - ViewUtils.dp2px(20.0F);
                        int height = (int) (videoContainerWidth * videoHeightRatio);
                        layoutContainer.getLayoutParams().height = height;

                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // Clears any image left from a thumbnail-only game this row showed before.
                        // imgThumb stays visible so it still receives the clicks handled below.
                        imgThumb.setImageResource(0);
                        imgThumb.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(videoUrl, 1, game.getTitle());
                        videoPlayer.setThumb(videoThumb);
                    }
                });
            }

            // throttleFirst passes the first click and drops any others within 500 ms, so a double
            // tap opens one screen. Games with a video open the video screen with a list bean
            // built from the game; others open the game detail.
            RxView.clicks(imgThumb).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (TextUtils.isEmpty(videoUrl)) {
                                GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                            } else {
                                JBeanVideoRecommendById.DataBean.ListBean bean =
                                        new JBeanVideoRecommendById.DataBean.ListBean();
                                bean.setGameInfo(game);
                                bean.setUrl(game.getVideoUrl());
                                VideoRecommendByIdActivity.start(activity, 2, bean);
                            }
                        }
                    });

            tvGameName.setText(game.getTitle());
            tvGameIntroduce.setText(game.getYxftitle());
            // The name and the intro both take titleColor, which is parsed again for each view.
            TextView[] views = {tvGameName, tvGameIntroduce};
            for (TextView view : views) {
                if (view != null) {
                    view.setTextColor(Color.parseColor(titleColor));
                }
            }
            // Only the icon and discount views are passed; every other slot gets null.
            AppUtils.bindGameItem(GameCollectAdapter.this.activity, game,
                    ivGameIcon, null, null, null,
                    null, null, tvDiscount,
                    null, null);
            downloadButton.init(GameCollectAdapter.this.activity, game);

            // Tapping anywhere on the game block opens the detail screen, with ivGameIcon passed
            // along with the game, throttled the same way.
            RxView.clicks(rlGameLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon,
                                    null, null);
                        }
                    });

            // Auto-play the first item's video once, on Wi-Fi or on mobile data when allowed
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    // This was posted after the media runnable from the same bind, so it runs
                    // after that one has set the player's visibility. It acts only for row 0 and
                    // clears isReplacing, so the video starts at most once until isReplacing is
                    // set again.
                    if (position == 0 && isReplacing) {
                        isReplacing = false;

                        boolean isAllowV = NetworkUtil.isWifiNetwork(activity);
                        boolean isNoWifi = NetworkUtil.isMobileNetwork(GameCollectAdapter.this.activity);
                        boolean isAutoPlayVideo = SettingsStore.INSTANCE.isAutoPlayVideo();
                        // Plays on Wi-Fi, or on mobile data when the auto-play setting is on, and
                        // only if the player is visible, which excludes games without a video URL.
                        if (((isNoWifi && isAutoPlayVideo) || isAllowV) && videoPlayer.getVisibility() == View.VISIBLE) {
                            videoPlayer.startVideo();
                        }
                    }
                }
            });

        }
    }

    /**
     * Holds the player of the first bound holder and stays null until a row binds.
     */
    public JCVideoPlayerInner activeVideoPlayer;

    /**
     * Does nothing if no row has bound yet.
     */
    public void releaseVideo() {
        if (activeVideoPlayer != null)
            activeVideoPlayer.restoreVolume();
    }

}
