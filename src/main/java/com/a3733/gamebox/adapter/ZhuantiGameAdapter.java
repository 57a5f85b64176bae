/*
 * Lists games, each with a wide thumbnail that may play a video, the game's basic info and a
 * download button. Each holder fixes its thumbnail height once, when it is created, from the
 * screen width and thumbScale. addItems refreshes thumbScale from the first item, so it must run
 * before holders are created for the new scale to apply. bind picks the thumbnail source, sets up
 * the video tap and sends a row tap to GameDetailActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import app.adapter.listener.ZhuantiVideoConsumer;
import app.image.ImageLoader;
import app.net.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

// 专题游戏列表适配器
public class ZhuantiGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Read only in the ViewHolder constructor; the default works out to 2.25.
     */
    public double thumbScale = 9. / 4; // 缩略图宽高比
    /**
     * Taken once at construction; entry 0 is used as the width available to a thumbnail.
     */
    public final int[] screenSizes;

    public ZhuantiGameAdapter(Activity activity) {
        super(activity);

        screenSizes = ViewUtils.getScreenSize(activity);
    }

    @Override
    public void addItems(List<BeanGame> items, boolean isClear) {
        super.addItems(items, isClear);

        // getItem(0) is the first item of the whole list, not of this batch; a null result keeps
        // the previous scale.
        BeanGame gameItem = getItem(0);
        if (gameItem != null)
            thumbScale = gameItem.getScale();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_zhuanti_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutThumb)
        public View layoutThumb;
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.viewPlayer)
        public View viewPlayer;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires layoutThumb's parent to give it margin params, otherwise it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutThumb.getLayoutParams();
            // This is the frame's height. For example, with a 1080 px screen, 30 px margins on
            // each side and scale 2.25: (1080 - 60) / 2.25 = 453.3, truncated to 453.
            int thumbW = (int) ((screenSizes[0] - mlp.leftMargin - mlp.rightMargin)  * 1.0 / thumbScale);
            ViewUtils.setHeight(layoutThumb, thumbW);

            // The play icon is a square of height / 2.3, so 453 gives 196 after truncation.
            int playImgWH = (int) (thumbW / 2.3f);
            ViewGroup.LayoutParams layoutParams = viewPlayer.getLayoutParams();
            layoutParams.width = playImgWH;
            layoutParams.height = playImgWH;
            viewPlayer.setLayoutParams(layoutParams);
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);
            String picUrl;
            // Prefers titleimg and falls back to the video cover; if both are empty, the whole
            // thumbnail area is hidden.
            if (!TextUtils.isEmpty(item.getTitleimg())) {
                picUrl = item.getTitleimg();
            } else { // 取视频封面
                picUrl = item.getVideoThumb();
            }
            if (TextUtils.isEmpty(picUrl)) {
                layoutThumb.setVisibility(View.GONE);
            } else {
                layoutThumb.setVisibility(View.VISIBLE);
                final String videoUrl = item.getVideoUrl();
                if (TextUtils.isEmpty(videoUrl)) {
                    ImageLoader.display(activity, picUrl, ivThumb);
                    viewPlayer.setVisibility(View.GONE);
                    // A reused holder may still carry the video click listener of an earlier item.
                    // Making the frame non-clickable stops that listener firing and lets the tap
                    // reach itemView.
                    layoutThumb.setClickable(false);
                } else {
                    ImageLoader.display(activity, picUrl, ivThumb);
                    viewPlayer.setVisibility(View.VISIBLE);
                    // RxView sets a click listener, which makes layoutThumb clickable again;
                    // ZhuantiVideoConsumer receives this holder, the item and the video URL.
                    RxView.clicks(layoutThumb).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new ZhuantiVideoConsumer(this, item, videoUrl));
                }
            }

            AppUtils.bindGameItem(activity, item, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null,
                    null, null);
            downloadButton.init(activity, item);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String titleImg = item.getTitleimg();
                            // The thumbnail view is passed only when it shows titleImg, so the
                            // view and URL given to GameDetailActivity match; a video cover yields
                            // null.
                            ImageView thumbView = TextUtils.isEmpty(titleImg) ? null : ivThumb;
                            GameDetailActivity.start(activity, item, ivGameIcon, thumbView, titleImg);
                        }
                    });
        }
    }

}
