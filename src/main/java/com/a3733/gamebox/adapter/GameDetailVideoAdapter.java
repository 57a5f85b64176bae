/*
 * Shows a game's recommended videos as rows. Each row has an inline player sized from the screen
 * width, a thumbnail and a title. Bind sets the player's URL and thumbnail in a posted runnable.
 * For the first row, it can start playback once when the isReplacing flag is set and the network
 * and settings allow. Clicking the row or the image opens the video detail screen with the full
 * item list and the page that the owner keeps current through setPage. The first bound player is
 * remembered in currentPlayer so that releaseVideo can restore its volume.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.image.ImageLoader;
import app.session.SettingsStore;
import app.util.NetworkUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameDetailVideoAdapter extends HMBaseAdapter<JBeanVideoRecommendById.DataBean.ListBean> {

    /**
     * Used as height over width for the player container: height = content width × 0.5635. For
     * example, 1020px of content gives a height of 574px.
     */
    public float aspectRatio = 0.5635F; // 视频宽高比

    /**
     * Assigned only from the first bind that finds it null, and never cleared in this class, so it
     * keeps the first bound holder's player.
     */
    public JCVideoPlayerInner currentPlayer;

    /**
     * Page number handed to the detail screen. It changes only through setPage.
     */
    public int page;

    public GameDetailVideoAdapter(Activity activity, BeanGame game) {
        super(activity);
    }

    public int getPage() {
        return page;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_video));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.llVideo)
        public View llVideo;

        @BindView(R.id.layoutContainer)
        public ViewGroup layoutContainer;
        @BindView(R.id.videoPlayer)
        public JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        public ImageView imgThumb;
        @BindView(R.id.tvVideoTitle)
        public TextView tvVideoTitle;
        @BindView(R.id.img)
        public View img;

        public int contentWidth; // 内容容器宽度

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Content width is the screen width minus 20dp. For example, a 1080px screen at 3x
            // density gives 1080 − 60 = 1020px.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            contentWidth = screenWidth - ViewUtils.dp2px(20.0F);

            // Posted to the view's queue, so the container height is set once per holder rather
            // than on every bind.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = layoutContainer.getLayoutParams();
                    layoutParams.height = (int) (contentWidth * aspectRatio);
                    layoutContainer.setLayoutParams(layoutParams);
                }
            });
            imgThumb.setAdjustViewBounds(true);

            // A static setting of the player library, so each new holder turns off progress saving
            // for all players, not just this one.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        @Override
        public void bind(final int position) {
            final JBeanVideoRecommendById.DataBean.ListBean bean = getItem(position);

            if (currentPlayer == null) {
                currentPlayer = videoPlayer;
            }

            final String snapshot = bean.getSnapshot();
            // Prefers the MP4 address and falls back to the plain URL when it is null or empty.
            final String url = !TextUtils.isEmpty(bean.getVodMp4()) ? bean.getVodMp4() : bean.getUrl();
            // Posted after the height runnable from the constructor, so for a new holder the
            // container is resized before the player is set up.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    videoPlayer.setUp(url, 1, bean.getTitle());
                    videoPlayer.setThumb(snapshot);
                    // Only row 0 can auto-start, and the flag is cleared first. Later binds of row
                    // 0 do not start playback again until isReplacing is set anew.
                    if (position == 0 && isReplacing) {
                        isReplacing = false;
                        // For example, on mobile data with the autoplay setting off, nothing
                        // starts. On Wi-Fi it starts whatever the setting is, provided the player
                        // is visible.
                        boolean isWifi = NetworkUtil.isWifiNetwork(activity);
                        boolean isMobile = NetworkUtil.isMobileNetwork(activity);
                        boolean isAutoPlayVideo = SettingsStore.INSTANCE.isAutoPlayVideo();
                        // 移动网络自动播放并且是移动网络，或者wifi网络，并且播放器有显示的情况下，才自动播放第一个视频
                        if (((isMobile && isAutoPlayVideo) || isWifi) && videoPlayer.getVisibility() == View.VISIBLE)
                            videoPlayer.startVideo();
                    }
                }
            });

            ImageLoader.displayRoundedDefault(activity, bean.getSnapshot(), imgThumb, 1.0F, R.drawable.shape_place_holder);
            tvVideoTitle.setText(bean.getTitle());

            // The image and the whole row open the same detail screen. The image throttles clicks
            // to 500 ms and the row to 1000 ms.
            RxView.clicks(img)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            openVideoDetail(ViewHolder.this, activity, position, bean);
                        }
                    });

            RxView.clicks(llVideo)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            openVideoDetail(ViewHolder.this, activity, position, bean);
                        }
                    });

        }

        /**
         * Passes a fixed 4 together with the tapped position and item, the adapter's whole item
         * list and its current page, all read at click time.
         */
        public static void openVideoDetail(ViewHolder holder, Activity activity, int position, JBeanVideoRecommendById.DataBean.ListBean bean) {
            VideoRecommendByIdActivity.start(activity, 4, position, bean, holder.getAdapter().getItems(), holder.getAdapter().getPage());
        }

        private GameDetailVideoAdapter getAdapter() {
            return GameDetailVideoAdapter.this;
        }
    }

    /**
     * Does nothing when no row has been bound yet. Only the remembered first player has its volume
     * restored.
     */
    public void releaseVideo() {
        if (currentPlayer != null)
            currentPlayer.restoreVolume();
    }

    public void setPage(int page) {
        this.page = page;
    }

}
