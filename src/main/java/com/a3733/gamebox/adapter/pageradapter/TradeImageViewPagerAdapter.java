/*
 * Builds ViewPager pages for a trade's media: an optional video first, then the images in list
 * order. setTradeData or setOrderData installs the media and the activity, clears cached pages and
 * notifies; because getItemPosition returns POSITION_NONE, the pager then drops and rebuilds every
 * page. Each page is fully built in TradeImagePageView's constructor: a video page sets up the
 * player and records it in videoPlayer, and an image page loads through Glide. Pages are inflated
 * with the activity given to those setters, since the constructor leaves it unset.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.pager.listener.BlurBackgroundListener;
import app.pager.listener.VideoOrImageClickListener;
import app.pager.listener.IxneLorIndicatorListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TradeImageViewPagerAdapter extends PagerAdapter {

    public Activity activity;
    public SparseArray<TradeImagePageView> pageViews;
    /**
     * Set by the video page when it is built, so it holds the player of the video page.
     */
    public JCVideoPlayerInner videoPlayer;

    public List<String> images;
    public String videoUrl;

    public boolean landMode;

    public TradeImageViewPagerAdapter() {
        pageViews = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // With 3 images and a video address the count is 4: the video at 0 and the images at 1 to
        // 3.
        int count = 0;
        // 图片
        count = count + (images == null ? 0 : images.size());

        // 视频
        if (!TextUtils.isEmpty(videoUrl)) {
            count++;
        }

        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as stale, so notifyDataSetChanged rebuilds all of them.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the page view instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are built once per position and reused as they are; unlike the other pagers,
        // nothing is refilled here, so the setters clear this cache.
        TradeImagePageView pageView = pageViews.get(position);
        if (pageView == null) {
            pageView = new TradeImagePageView(activity, position);
            pageViews.put(position, pageView);
        }

        container.addView(pageView);
        return pageView;
    }

    public void setTradeData(Activity activity, BeanIxneLorTrade beanIxneLorTrade) {
        this.activity = activity;

        images = beanIxneLorTrade.getImages();
        videoUrl = beanIxneLorTrade.getVideoUrl();
        // Dropping cached pages stops pages built from the previous media from coming back.
        pageViews.clear();
        notifyDataSetChanged();
    }

    public void setOrderData(Activity activity, BeanIxneLorOrder beanIxneLorOrder) {
        this.activity = activity;

        BeanTradeSnapShot tradeSnapshot = beanIxneLorOrder.getTradeSnapshot();
        // A null snapshot leaves images as the previous call left them, while videoUrl is still
        // replaced.
        if (tradeSnapshot != null) {
            images = tradeSnapshot.getImages();
        }
        videoUrl = beanIxneLorOrder.getVideoUrl();
        pageViews.clear();
        notifyDataSetChanged();
    }

    public void setViewLandMode(boolean landMode) {
        this.landMode = landMode;
    }

    public class TradeImagePageView extends LinearLayout {

        public final TradeImageViewPagerAdapter adapter = TradeImageViewPagerAdapter.this;

        public TradeImagePageView(Context context, int position) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);

            boolean isVideo = false;
            boolean hasVideo = !TextUtils.isEmpty(videoUrl);
            String url;
            // Position 0 is the video only when videoUrl is non-empty.
            if (position == 0 && hasVideo) { // 是第一个
                isVideo = true;
                url = videoUrl;
            } else {
                // With a video, position 2 reads image index 1; without one, position 2 reads
                // index 2.
                int imgIndex = hasVideo ? position - 1 : position;
                isVideo = false;
                url = images.get(imgIndex);
            }

            View itemView = View.inflate(activity, R.layout.item_view_pager_trade, null);
            JCVideoPlayerInner videoPlayer = itemView.findViewById(R.id.videoPlayer);
            FrameLayout flImg = itemView.findViewById(R.id.flImg);
            ImageView ivBg = itemView.findViewById(R.id.ivBg);
            ImageView iv = itemView.findViewById(R.id.ivThumb);

            // A static library setting, so it applies to every player, not just this page's.
            JCVideoPlayer.SAVE_PROGRESS = false;
            // Every page gets a status listener, including image pages whose player stays hidden.
            videoPlayer.setOnVideoStatusListener(new IxneLorIndicatorListener(this));

            // 单图或者视频
            if (isVideo) {
                // The most recently built video page sets this field, and getVideoPlayer hands it
                // out.
                adapter.videoPlayer = videoPlayer;
                videoPlayer.setVisibility(View.VISIBLE);
                flImg.setVisibility(View.GONE);

                videoPlayer.setUp(url, 2);
                // The video address is also passed as the thumbnail.
                videoPlayer.setThumb(url);
            } else {
                videoPlayer.setVisibility(View.GONE);
                flImg.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(activity)
                        .load(url)
                        .apply(options)
                        .listener(new BlurBackgroundListener(this, iv, ivBg))
                        .into(iv);
            }

            // The listener is told whether this page is the video, along with its address; the
            // first click in any 500 ms passes.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new VideoOrImageClickListener(this, isVideo, url));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            addView(itemView, lp);
        }
    }

    /**
     * Null until a video page has been built.
     */
    public JCVideoPlayerInner getVideoPlayer() {
        return videoPlayer;
    }
}
