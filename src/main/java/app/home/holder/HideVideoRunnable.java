/*
 * Runnable that hides a banner's video area by setting the container, the player and its cover
 * image to View.GONE, which also frees their layout space.
 */
package app.home.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

//Banner Player
public class HideVideoRunnable implements Runnable {
    public final FrameLayout container;
    public final JCVideoPlayerInner player;
    public final ImageView cover;

    public HideVideoRunnable(MainHomeAdapter adapter, FrameLayout container, JCVideoPlayerInner player, ImageView cover) {
        this.container = container;
        this.player = player;
        this.cover = cover;
    }


    /**
     * Must run on the UI thread, since it changes view visibility.
     */
    @Override
    public void run() {
        container.setVisibility(View.GONE);
        player.setVisibility(View.GONE);
        cover.setVisibility(View.GONE);
    }
}
