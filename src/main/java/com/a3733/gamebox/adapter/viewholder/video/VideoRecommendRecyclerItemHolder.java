/*
 * Binds one game's recommended video and its game panel into a recycled list item, and wires the
 * item's taps. onBind resets and configures the player through a reused option builder, shows
 * either the H5 panel or the download layout, starts network requests for the comment count, like
 * status and a view report, and registers throttled click handlers. Those handlers lead to
 * togglePlayback, toggleLike, share and showMessageDialog. Network results go to callback objects
 * that are given this holder. Most calls cast the stored context to Activity, so it must be one.
 */
package com.a3733.gamebox.adapter.viewholder.video;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.adapter.viewholder.RecyclerItemVideoBaseHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;
import com.a3733.gamebox.widget.video.LikeLayout;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.jakewharton.rxbinding2.view.RxView;
import com.like.LikeButton;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.wxyx.gamebox.R;

import app.videorecommend.holder.VideoRecommendCommentCountCallback;
import app.videorecommend.holder.VideoRecommendFollowCallback;
import app.videorecommend.holder.VideoRecommendLikeCallback;
import app.videorecommend.holder.VideoRecommendShareCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 首页推荐视频播放的item的holder
 */
public class VideoRecommendRecyclerItemHolder extends RecyclerItemVideoBaseHolder {

    /**
     * Passed to setPlayTag on every bind, so all players bound by this holder class share one tag.
     */
    public static final String TAG = "VideoRecommendRecyclerItemHolder";

    @BindView(R.id.video_item_player)
    public RecommendVideo gsyVideoPlayer;
    @BindView(R.id.likeLayout)
    public LikeLayout likeLayout;
    @BindView(R.id.likeBtn)
    public LikeButton likeBtn;           //点赞
    @BindView(R.id.tvMessage)
    public TextView tvMessage;           //评论
    @BindView(R.id.tvShare)
    public TextView tvShare;             //分享
    @BindView(R.id.layoutItem)
    public LinearLayout layoutItem;      //显示游戏
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;         //游戏图标
    @BindView(R.id.tvTitle)
    public TextView tvTitle;             //标题
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;      //简介
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton; //下载通用按钮
    @BindView(R.id.layoutBtn)
    public LinearLayout layoutBtn;       //下载布局
    @BindView(R.id.llH5)
    public RelativeLayout llH5;       //H5游戏布局
    @BindView(R.id.ivGameH5)
    public ImageView ivGameH5;         //图标
    @BindView(R.id.tvTitleH5)
    public TextView tvTitleH5;         //标题
    @BindView(R.id.tvBriefH5)
    public TextView tvBriefH5;         //简介
    @BindView(R.id.downloadButtonH5)
    public DownloadButton downloadButtonH5;         //玩游戏
    @BindView(R.id.llFullScreen)
    public LinearLayout llFullScreen;         //全屏

    /**
     * Kept from the constructor and cast to Activity for image loading, download buttons,
     * navigation and API calls; any other Context type throws ClassCastException there.
     */
    public Context context;
    /**
     * One builder per holder, reused on each bind; each setter below is called again, so values
     * from the previous game are overwritten before build.
     */
    public GSYVideoOptionBuilder videoOptionBuilder;

    /**
     * Holds the most recent comment sheet; each tap on tvMessage replaces it with a new dialog.
     */
    public VideoBottomSheetDialog bottomSheetDialog;


    public VideoRecommendRecyclerItemHolder(Context context, View convertView) {
        super(convertView);
        this.context = context;
        ButterKnife.bind(this, convertView);

        new ImageView(context);
        videoOptionBuilder = new GSYVideoOptionBuilder();
    }


    /**
     * Returns the bound player, which is null after the bindings are cleared.
     */
    @Override
    public RecommendVideo getPlayer() {
        return gsyVideoPlayer != null ? gsyVideoPlayer : null;
    }

    /**
     * Runs each time the recycled item shows a new game, so every visibility is set explicitly in
     * both branches to drop state left by the previous game.
     */
    @Override
    public void onBind(int position, final BeanGame game) {
        // Empty map passed as the header data for the video request, so no extra headers are
        // added.
        HashMap<String, String> hashMap = new HashMap<>();
        //重置状态
        gsyVideoPlayer.initUIState();

        // Looping with cache-while-playing; tag and list position are handed over so the player
        // manager can match playback to this item.
        videoOptionBuilder.setIsTouchWiget(false)
                .setUrl(game.getVideoUrl())
                .setVideoTitle(game.getTitle())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setLooping(true)
                .setPlayTag(TAG)
                .setMapHeadData(hashMap)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                    }
                }).build(gsyVideoPlayer);

        // Cover shows until playback starts, with the placeholder drawable while it loads.
        gsyVideoPlayer.loadCoverImage(game.getVideoThumb(), R.drawable.shape_place_holder);

        // A non-empty H5 URL shows the H5 panel with its own button and hides the download layout;
        // otherwise the H5 panel is hidden and the download layout is shown.
        if (!TextUtils.isEmpty(game.getH5Url())) {
            llH5.setVisibility(View.VISIBLE);
            ImageLoader.displayRounded((Activity) context, game.getTitlepic(), ivGameH5, 6f, R.drawable.shape_place_holder, 100);
            tvTitleH5.setText(game.getTitle());

            // Empty text2 hides the H5 brief line instead of leaving a blank row.
            if (!TextUtils.isEmpty(game.getText2())) {
                tvBriefH5.setVisibility(View.VISIBLE);
                tvBriefH5.setText(game.getText2());
            }else{
                tvBriefH5.setVisibility(View.GONE);
            }
            downloadButtonH5.init((Activity) context, game);
            layoutBtn.setVisibility(View.GONE);
        } else {
            llH5.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.VISIBLE);
            downloadButton.init((Activity) context, game);
        }

        // Icon and title are filled in both branches; a title of "Foo" is shown as "@Foo".
        ImageLoader.displaySmall((Activity) context, game.getTitlepic(), ivGameIcon);
        tvTitle.setText(new StringBuilder("@").append(game.getTitle()).toString());

        if (!TextUtils.isEmpty(game.getText1())) {
            tvBriefContent.setVisibility(View.VISIBLE);
            // text1 is parsed as HTML, so markup in the brief renders as styled text.
            tvBriefContent.setText(Html.fromHtml(game.getText1()));
        } else {
            tvBriefContent.setVisibility(View.GONE);
        }

        // Any view type other than 2 shows the fullscreen entry; type 2 hides it.
        if (game.getViewType() != 2) {
            llFullScreen.setVisibility(View.VISIBLE);
        } else {
            llFullScreen.setVisibility(View.GONE);
        }

        //全屏
        RxView.clicks(llFullScreen)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // throttleFirst passes the first tap and drops the rest for 500 ms: taps at 0,
                    // 200 and 600 ms trigger at 0 and 600 only.
                    @Override
                    public void accept(Object o) throws Exception {
                        //直接横屏
                        gsyVideoPlayer.startWindowFullscreen(context, true, true);
                    }
                });

        //去详情页
        RxView.clicks(ivGameIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });

        //去详情页
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Icon, game row and H5 panel all open the same detail screen, each
                        // passing ivGameIcon as the view argument.
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });

        RxView.clicks(llH5)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });

        //点击播放
        likeLayout.setOnListener(new LikeLayout.OnLikeListener() {
            @Override
            public void onLike() {
                // A tap on the like layout pauses or resumes the video instead of liking.
                togglePlayback();
            }
        });

        // The comment count request runs on every bind, logged in or not; its callback gets this
        // holder.
        GameBoxApi.instance.getCommentsForSource(game.getId(), "0", "1", 1, 20, (Activity) context, new VideoRecommendCommentCountCallback(this));

        // Like status and the view report are requested only for logged-in users; the status query
        // uses type "3", the same type toggleLike sends.
        if (AccountManager.instance.isLoggedIn())
            GameBoxApi.instance.getCollectStatus(String.valueOf(3), game.getId(), (Activity) context, new VideoRecommendLikeCallback(this));

        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.reportVideoView(game.getId(), (Activity) context);
        }

        // Like, share and comment taps use a 1000 ms window, twice the 500 ms used for navigation
        // taps.
        RxView.clicks(likeBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleLike(game);
                    }
                });

        RxView.clicks(tvShare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        share(game);
                    }
                });

        RxView.clicks(tvMessage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showMessageDialog(game);
                    }
                });
    }


    //切换状态
    private void togglePlayback() {
        // Pauses when playing; otherwise state 0 starts playback from the beginning and any other
        // state resumes.
        if (getPlayer() != null) {
            RecommendVideo player = getPlayer();
            if (player.getGSYVideoManager().isPlaying()) {
                player.onVideoPause();
            } else {
                int currentState = player.getCurrentState();
                // 0: playback has not been started yet
                if (currentState == 0) {
                    player.startPlayLogic();
                } else {
                    player.onVideoResume(false);
                }
            }
        }
    }

    /**
     * A logged-out user is sent to login instead. Otherwise the request asks for the opposite of
     * the button's current state: a liked button sends false, an unliked one sends true.
     */
    private void toggleLike(final BeanGame game) { //喜欢
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult((Activity) context);
        } else {
            GameBoxApi.instance.collectResource("3",
                    game.getId(), !likeBtn.isLiked(), (Activity) context, new VideoRecommendFollowCallback(this));
        }
    }

    /**
     * Fetches share data for this game; the callback receives this holder to act on it.
     */
    private void share(final BeanGame game) {
        GameBoxApi.instance.getShareInfo((Activity) context, "1", game.getId(), new VideoRecommendShareCallback(this));
    }

    private void showMessageDialog(final BeanGame game) {
        // A new sheet is built on each tap, with the game and the recommendDialog style.
        bottomSheetDialog = new VideoBottomSheetDialog(context, game, R.style.recommendDialog);
        bottomSheetDialog.show();
    }

}
