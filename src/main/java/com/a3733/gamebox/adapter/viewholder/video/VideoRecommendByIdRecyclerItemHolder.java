/*
 * Binds one item of a video recommendation feed: a player configured per item, the game's icon,
 * title and description, a download area, and like, share, comment and full-screen controls.
 * onBind applies the shared option builder to the player and picks between the H5 block and the
 * normal download area. It also wires the tap handlers and starts network requests whose callbacks
 * receive this holder. The static helpers togglePlay, toggleLike, share and showCommentDialog act
 * on a given holder and are what the tap handlers call. The context is cast to Activity
 * throughout, so the holder must be created with an Activity.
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
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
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
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.wxyx.gamebox.R;

import app.videorecommend.holder.VideoFollowStateCallback;
import app.videorecommend.holder.VideoCommentCountCallback;
import app.videorecommend.holder.VideoShareCallback;
import app.videorecommend.holder.VideoLikeStateCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VideoRecommendByIdRecyclerItemHolder extends RecyclerItemVideoBaseHolder {

    @BindView(R.id.video_item_player)
    public RecommendVideo gsyVideoPlayer;
    @BindView(R.id.likeLayout)
    public LikeLayout likeLayout;
    @BindView(R.id.likeBtn)
    public LikeButton likeBtn;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.layoutItem)
    public LinearLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.layoutBtn)
    public LinearLayout layoutBtn;
    @BindView(R.id.llH5)
    public RelativeLayout llH5;
    @BindView(R.id.ivGameH5)
    public ImageView ivGameH5;
    @BindView(R.id.tvTitleH5)
    public TextView tvTitleH5;
    @BindView(R.id.tvBriefH5)
    public TextView tvBriefH5;
    @BindView(R.id.downloadButtonH5)
    public DownloadButton downloadButtonH5;
    @BindView(R.id.llFullScreen)
    public LinearLayout llFullScreen;

    public Context context;
    /**
     * One builder per holder, reused by every onBind. Each bind sets the same options again before
     * building onto the player, so values from a previous item are overwritten.
     */
    public GSYVideoOptionBuilder helper = null;

    public static final int VIDEO_TYPE_HORIZONTAL = 1;
    public static final int VIDEO_TYPE_VERTICAL = 2;
    /**
     * Passed as the play tag on every bind, alongside the item position.
     */
    public static final String TAG = "VideoRecommendRecyclerItemHolder";

    public VideoRecommendByIdRecyclerItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Fills the annotated view fields from itemView; every later method reads them.
        ButterKnife.bind(this, itemView);

        ImageView thumb = new ImageView(context);
        helper = new GSYVideoOptionBuilder();
    }

    /**
     * Returns null once the view bindings have been cleared; togglePlay checks for that before
     * touching the player.
     */
    public RecommendVideo getPlayer() {
        if (gsyVideoPlayer != null) {
            return gsyVideoPlayer;
        } else {
            return null;
        }
    }

    public void onBind(final int position, final JBeanVideoRecommendById.DataBean.ListBean bean) {

        String cover = "";
        final HashMap<String, String> header = new HashMap<String, String>();
        // The MP4 address is preferred; when it is null or empty, the generic url is used instead.
        String url = !TextUtils.isEmpty(bean.getVodMp4()) ? bean.getVodMp4() : bean.getUrl();

        // The player's UI state is reset before the new item's options are built onto it.
        gsyVideoPlayer.initUIState();

        // The same options are applied on every bind: looping playback, caching while playing,
        // automatic rotation and locking in full screen. The item position is recorded as the play
        // position, and the header map is empty.
        helper.setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle(bean.getGameInfo().getTitle())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setLooping(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                    }

                }).build(gsyVideoPlayer);

        // The cover comes from the game's video thumbnail when it has one and otherwise from the
        // item's snapshot; both paths use the same placeholder.
        if (!TextUtils.isEmpty(bean.getGameInfo().getVideoThumb())) {
            cover = bean.getGameInfo().getVideoThumb();
            gsyVideoPlayer.loadCoverImage(cover, R.drawable.shape_place_holder);
        } else {
            cover = bean.getSnapshot();
            gsyVideoPlayer.loadCoverImage(cover, R.drawable.shape_place_holder);
        }

        // A game with an H5 url shows the H5 block and hides the normal button area, and the
        // reverse otherwise. Only the download button in the visible area is initialised on a
        // given bind.
        if (!TextUtils.isEmpty(bean.getGameInfo().getH5Url())) {
            llH5.setVisibility(View.VISIBLE);
            ImageLoader.displayRounded((Activity) context, bean.getGameInfo().getTitlepic(), ivGameH5, 6.0f, R.drawable.shape_place_holder, 100);
            tvTitleH5.setText(bean.getGameInfo().getTitle());
            if (!TextUtils.isEmpty(bean.getGameInfo().getText2())) {
                tvBriefH5.setVisibility(View.VISIBLE);
                tvBriefH5.setText(bean.getGameInfo().getText2());
            } else {
                tvBriefH5.setVisibility(View.GONE);
            }
            downloadButtonH5.init((Activity) context, bean.getGameInfo());
            layoutBtn.setVisibility(View.GONE);
        } else {
            llH5.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.VISIBLE);
            downloadButton.init((Activity) context, bean.getGameInfo());
        }

        ImageLoader.displaySmall((Activity) context, bean.getGameInfo().getTitlepic(), ivGameIcon);
        tvTitle.setText("@" + bean.getGameInfo().getTitle());
        if (!TextUtils.isEmpty(bean.getGameInfo().getText1())) {
            tvBriefContent.setVisibility(View.VISIBLE);
            // text1 is rendered as HTML, while text2 in the H5 block is set as plain text.
            tvBriefContent.setText(Html.fromHtml(bean.getGameInfo().getText1()));
        } else {
            tvBriefContent.setVisibility(View.GONE);
        }

        // Only view type 2 hides the full-screen control; type 1 and any other value show it.
        if (bean.getViewType() != VIDEO_TYPE_VERTICAL) {
            llFullScreen.setVisibility(View.VISIBLE);
        } else {
            llFullScreen.setVisibility(View.GONE);
        }
        RxView.clicks(llFullScreen)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        gsyVideoPlayer.startWindowFullscreen(context, true, true);
                    }
                });
        // The icon, the item area and the H5 block all open the same detail screen, each passing
        // the game together with ivGameIcon.
        RxView.clicks(ivGameIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, bean.getGameInfo(), ivGameIcon);
                    }
                });
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, bean.getGameInfo(), ivGameIcon);
                    }
                });
        RxView.clicks(llH5)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, bean.getGameInfo(), ivGameIcon);
                    }
                });
        // The like layout's listener toggles playback rather than liking; liking goes through
        // likeBtn below.
        likeLayout.setOnListener(new LikeLayout.OnLikeListener() {
            @Override
            public void onLike() {
                togglePlay(VideoRecommendByIdRecyclerItemHolder.this);
            }
        });

        BeanGame gameInfo = bean.getGameInfo();
        // The comment count is requested on every bind, and its callback receives this holder.
        GameBoxApi.instance.getCommentsForSource(gameInfo.getId(), "0", "1", 1, 20, (Activity) context, new VideoCommentCountCallback(this));

        // 点赞
        BeanGame gameCollect = bean.getGameInfo();
        // Like status is asked for only when logged in. The resource type "3" here matches the one
        // toggleLike sends.
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.getCollectStatus(String.valueOf(3), gameCollect.getId(), (Activity) context, new VideoLikeStateCallback(this));
        }

        // 播放量
        BeanGame gameView = bean.getGameInfo();
        // A view is reported on every bind while logged in, so binding the same item again reports
        // it again.
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.reportVideoView(gameView.getId(), (Activity) context);
        }
        // Like, share and comment taps are throttled to one per 1000 ms, twice the window used for
        // the navigation taps above.
        RxView.clicks(likeBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleLike(VideoRecommendByIdRecyclerItemHolder.this, bean.getGameInfo());
                    }
                });
        RxView.clicks(tvShare)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        share(VideoRecommendByIdRecyclerItemHolder.this, bean.getGameInfo());
                    }
                });
        RxView.clicks(tvMessage)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showCommentDialog(VideoRecommendByIdRecyclerItemHolder.this, bean.getGameInfo());
                    }
                });
    }

    /**
     * Pauses if the player is playing. From the normal (idle) state it starts playback with
     * startPlayLogic, and from any other state it resumes. Does nothing when the bindings are
     * cleared.
     */
    public static void togglePlay(VideoRecommendByIdRecyclerItemHolder holder) {
        if (holder.getPlayer() != null) {
            if (holder.getPlayer().getGSYVideoManager().isPlaying()) {
                holder.getPlayer().onVideoPause();
            } else {
                if (holder.getPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                    holder.getPlayer().startPlayLogic();
                } else {
                    holder.getPlayer().onVideoResume(false);
                }
            }
        }
    }

    /**
     * Holds the most recent comment sheet; each showCommentDialog replaces it with a new one.
     */
    public VideoBottomSheetDialog bottomSheetDialog;

    /**
     * Sends a guest to login. Otherwise it asks the server to set the like to the opposite of what
     * likeBtn shows now, and the callback receives the holder.
     */
    public static void toggleLike(VideoRecommendByIdRecyclerItemHolder holder, BeanGame game) {

        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult((Activity) holder.context);
        } else {

            GameBoxApi.instance.collectResource("3",
                    game.getId(), !holder.likeBtn.isLiked(), (Activity) holder.context, new VideoFollowStateCallback(holder));
        }
    }

    /**
     * Requests share info for the game with type "1"; the holder is handed to the callback.
     */
    public static void share(VideoRecommendByIdRecyclerItemHolder holder, BeanGame game) {
        GameBoxApi.instance.getShareInfo((Activity) holder.context, "1", game.getId(),
                new VideoShareCallback(holder));
    }

    /**
     * A new sheet is created on every call, for the holder's context and the given game.
     */
    public static void showCommentDialog(VideoRecommendByIdRecyclerItemHolder holder, BeanGame game) {

        holder.bottomSheetDialog = new VideoBottomSheetDialog(holder.context, game, R.style.recommendDialog);
        holder.bottomSheetDialog.show();
    }

}
