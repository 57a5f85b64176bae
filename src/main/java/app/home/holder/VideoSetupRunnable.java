/*
 * Runnable that switches a banner to video mode: it sizes the container to width times the
 * adapter's bannerRatio, shows container, player and cover, clears the cover's old drawable, and
 * hands the video URL, the game's title and a thumbnail URL to the player.
 */
package app.home.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

//banner setup
public class VideoSetupRunnable implements Runnable {

    public final MainHomeAdapter adapter;
    public final FrameLayout container;
    public final JCVideoPlayerInner player;
    public final ImageView cover;
    public final String videoUrl;
    public final String thumbUrl;
    public final BeanGame game;

    public VideoSetupRunnable(MainHomeAdapter adapter, FrameLayout container, JCVideoPlayerInner player, ImageView cover, String videoUrl, BeanGame game, String thumbUrl) {
        this.adapter = adapter;
        this.container = container;
        this.player = player;
        this.cover = cover;
        this.videoUrl = videoUrl;
        this.game = game;
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void run() {
        //setheight
        container.getLayoutParams().height = (int) (container.getWidth() * adapter.bannerRatio);
        container.setVisibility(View.VISIBLE);
        player.setVisibility(View.VISIBLE);
        // Clearing first keeps a previously loaded cover image from showing in this banner.
        cover.setImageDrawable(null);
        cover.setVisibility(View.VISIBLE);
        // game must be non-null, as its title is read here.
        player.setUp(videoUrl, 1, game.getTitle()); //video player
        player.setThumb(thumbUrl);
    }
}
