/*
 * Runnable that switches a banner to cover-image mode: it sizes the container from its width and
 * the adapter's bannerRatio, shows the container and cover, hides the player, and loads videoUrl
 * into the cover as a rounded image.
 */
package app.home.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

//cover loading
public class VideoCoverRunnable implements Runnable {

    public final MainHomeAdapter adapter;
    public final FrameLayout container;
    public final JCVideoPlayerInner player;
    public final ImageView cover;
    public final String videoUrl;

    public VideoCoverRunnable(MainHomeAdapter adapter, FrameLayout container, JCVideoPlayerInner player, ImageView cover, String videoUrl) {
        this.adapter = adapter;
        this.container = container;
        this.player = player;
        this.cover = cover;
        this.videoUrl = videoUrl;
    }

    @Override
    public void run() {
        // Width is read when run executes, so it should run after layout; a width of 0 gives
        // height 0, while 1080 at ratio 0.5 gives 540.
        container.getLayoutParams().height = (int) (container.getWidth() * adapter.bannerRatio); //set container layout params to adpater banner ratio
        container.setVisibility(View.VISIBLE);
        player.setVisibility(View.GONE);
        cover.setVisibility(View.VISIBLE);
        // load cover through ImageLoader
        ImageLoader.displayRounded(adapter.activity, videoUrl, cover, 8.0F, R.drawable.shape_place_holder, 95);
    }
}
