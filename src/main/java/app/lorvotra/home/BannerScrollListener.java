/*
 * On each scroll state change of the recommend list, starts the fragment's banner when it is shown
 * and stops it otherwise; nothing happens while mBanner is null.
 */
package app.lorvotra.home;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

public class BannerScrollListener extends RecyclerView.OnScrollListener {
    public final MainHomeRecommendFragment fragment;

    public BannerScrollListener(MainHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (fragment.mBanner != null) {
            // isShown is false when the banner or any ancestor is not visible, which stops the
            // banner.
            if (fragment.mBanner.isShown()) {
                fragment.mBanner.start();
            } else {
                fragment.mBanner.stop();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
