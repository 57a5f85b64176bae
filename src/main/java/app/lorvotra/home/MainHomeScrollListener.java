package app.lorvotra.home;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

/**
 * Scroll listener for the home page list. It refreshes the header alpha after every scroll step
 * and every scroll state change, and on state changes it also starts or stops the banner.
 */
public class MainHomeScrollListener extends RecyclerView.OnScrollListener {
    public final MainHomePageFragment fragment;

    public MainHomeScrollListener(MainHomePageFragment fragment) { this.fragment = fragment; }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.updateHeaderAlpha();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A null banner is skipped, but the header alpha update below still runs.
        if (fragment.mBanner != null) {
            // The banner is started when isShown reports true and stopped otherwise.
            if (fragment.mBanner.isShown()) {
                fragment.mBanner.start();
            } else {
                fragment.mBanner.stop();
            }
        }

        fragment.updateHeaderAlpha();
    }
}
