/*
 * Scrolls the gift fragment's list to the item whose position equals the selected tab's position.
 * It sets the shared isRefreshing flag so that GiftScrollListener stops re-selecting tabs during
 * this programmatic scroll. GiftScrollListener clears the flag once the list goes idle.
 */
package app.game.detail;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3733.gamebox.ui.game.GameDetailGiftFragment;
import com.google.android.material.tabs.TabLayout;

public class GiftTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final GameDetailGiftFragment fragment;

    public GiftTabSelectedListener(GameDetailGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.i("onTabSelected", "[onTabSelected] ==>  : " + "=====================点击 ================" + tab.getPosition());
        // A tab selected while the list is dragging or settling comes from GiftScrollListener's
        // own syncing, so it must not start another scroll.
        if (!fragment.isFirstLoad) {
            fragment.isRefreshing = true;
            int position = tab.getPosition();
            LinearLayoutManager manager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
            if (manager != null) {
                int firstItem = manager.findFirstVisibleItemPosition();
                int lastItem = manager.findLastVisibleItemPosition();
                // An item already on screen is scrolled by its view's top so it lands flush with
                // the list top. For example, with first visible item 3 and tab 5, the view is
                // child index 2. An item off screen is reached with smoothScrollToPosition.
                if (position <= lastItem && position >= firstItem) {
                    View childAt = fragment.recyclerView.getChildAt(position - firstItem);
                    int top = childAt.getTop();
                    fragment.recyclerView.smoothScrollBy(0, top);
                } else {
                    fragment.recyclerView.smoothScrollToPosition(position);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
