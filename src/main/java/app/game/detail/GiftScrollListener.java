/*
 * Keeps the gift fragment's tab bar in step with its list, highlighting the tab whose position
 * matches the first visible item. It shares two flags with the fragment and
 * GiftTabSelectedListener. isRefreshing pauses tab syncing during a tab-driven scroll until the
 * list goes idle. isFirstLoad records whether a scroll is in progress.
 */
package app.game.detail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.ui.game.GameDetailGiftFragment;

public class GiftScrollListener extends RecyclerView.OnScrollListener {

    private final GameDetailGiftFragment fragment;

    public GiftScrollListener(GameDetailGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.isRefreshing = false;
        }

        // The flag is true while the list is being dragged or settling, and false when idle.
        // GiftTabSelectedListener skips scrolling while it is true, so tabs selected here do not
        // scroll the list again.
        fragment.isFirstLoad = newState == RecyclerView.SCROLL_STATE_DRAGGING
                || newState == RecyclerView.SCROLL_STATE_SETTLING;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.isRefreshing) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            fragment.tabLayout.setScrollPosition(firstVisibleItem, 0f, true);
            fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(firstVisibleItem));
        }
    }
}
