/*
 * RxJava Consumer for a trade page item: a video item starts the adapter's shared videoPlayer, and
 * an image item opens ImageViewerActivity over the adapter's images, positioned at the clicked
 * one.
 */
package app.pager.listener;

import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import app.media.PhotoInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class VideoOrImageClickListener implements Consumer<Object> {

    public final TradeImageViewPagerAdapter.TradeImagePageView holder;
    public final boolean isVideo;
    public final String url;

    public VideoOrImageClickListener(TradeImageViewPagerAdapter.TradeImagePageView holder, boolean isVideo, String url) {
        this.holder = holder;
        this.isVideo = isVideo;
        this.url = url;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (isVideo) {
            holder.adapter.videoPlayer.startVideo();
        } else {
            ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
            int index = -1;
            // Null entries are skipped, so index counts only kept images: for images [a, null, b]
            // and url b, index is 1, not 2.
            for (String image : holder.adapter.images) {
                if (image == null)
                    continue;
                // The index < 0 check keeps the first match when the same url appears twice.
                if (index < 0 && image.equals(url))
                    index = photoInfos.size();
                photoInfos.add(new PhotoInfo(image));
            }
            // index stays -1 when url is not among the adapter's images.
            ImageViewerActivity.start(holder.adapter.activity, photoInfos, index);
        }
    }
}
