/*
 * Shows one game as a list row with an inline video player, icon, discount label, title,
 * description and download button. The constructor inflates the row, sizes the player from the
 * screen width and reads the network type and the auto-play setting once. bind looks up the game
 * at the given adapter position and sets up the player only when that game differs from the one
 * last set. It then fills the text and image views and makes a row tap open the game's detail
 * screen.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.NetworkUtil;
import app.session.SettingsStore;
import app.admin.PlatformViewHelper;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VideoBannerHolder extends CommonBaseHolder {

    @BindView(R.id.videoPlayer)
    public JCVideoPlayerInner videoPlayer;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivIconTag)
    public ImageView ivIconTag;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;

    /**
     * Both flags are read only in the constructor, so a network or setting change after the holder
     * is created does not affect auto-play for it.
     */
    public boolean isWifi;
    public boolean autoPlay;
    /**
     * videoGame is compared by reference, so a different BeanGame object for the same game still
     * counts as a change and sets the player up again.
     */
    public boolean isVideoSet;
    private BeanGame videoGame;
    /**
     * Height-to-width ratio of the player. For example, on a 1080 px wide screen where 30 dp is 90
     * px, the width is 990 and the height is (int)(990 * 0.5635) = 557.
     */
    public float videoRatio = 0.5635f;

    public VideoBannerHolder(Activity activity,
                             HMBaseAdapter<BeanCommon> adapter,
                             ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity)
                .inflate(R.layout.holder_video_banner, parent, false));

        ViewGroup.LayoutParams videoLayoutParams = videoPlayer.getLayoutParams();
        videoLayoutParams.width = ViewUtils.getScreenSize(activity)[0]
                - ViewUtils.dp2px(30.0f);
        videoLayoutParams.height = (int) (videoLayoutParams.width * videoRatio);
        videoPlayer.requestLayout();

        isWifi = NetworkUtil.isWifiNetwork(activity);
        autoPlay = SettingsStore.INSTANCE.isAutoPlayVideo();
    }

    @Override
    public void bind(int position) {
        BeanCommon bean = adapter.getItem(position);
        BeanGame game = bean.getGame();

        // The video is set up on this holder's first bind and again whenever the row's game
        // changes. Binds for the same game keep the URL and thumbnail set then.
        if (!isVideoSet || videoGame != game) {
            TextUtils.isEmpty(game.getVideoUrl());
            videoPlayer.setUp(game.getVideoUrl(), 2, game.getTitle());
            videoPlayer.setThumb(game.getVideoThumb());
            isVideoSet = true;
            videoGame = game;
            // Playback starts here only for a newly set video, and only when both flags are true.
            if (isWifi && autoPlay)
                videoPlayer.startVideo();
        }

        ImageLoader.display(activity, game.getTitlepic(), ivIcon);

        String discount = game.getDiscount();
        // A null or empty discount uses INVISIBLE rather than GONE, so the label keeps its space
        // and the row layout does not shift.
        if (TextUtils.isEmpty(discount)) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);

        tvDesc.setText(game.getYxftitle());

        downloadButton.init(activity, game);

        // Taps within 500 ms of the last accepted one are dropped, so a double tap opens the
        // detail screen once.
        RxView.clicks(itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The discount label is passed only while it is shown; otherwise null goes
                        // in its place.
                        GameDetailActivity.start(activity, game,
                                ivIcon, null,
                                tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                });
    }

}
