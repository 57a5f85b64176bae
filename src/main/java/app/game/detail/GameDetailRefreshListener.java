/*
 * Sends a pull-to-refresh on the detail screen to whichever ViewPager page is currently showing.
 */
package app.game.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.ui.game.GameDetailActivity;

public class GameDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GameDetailActivity activity;

    public GameDetailRefreshListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        HMBaseFragment fragment = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        // Recycler-based pages know how to reload, so the gesture is forwarded to their own
        // onRefresh.
        if (fragment instanceof HMBaseRecyclerFragment) {
            HMBaseRecyclerFragment recyclerFragment = (HMBaseRecyclerFragment) fragment;
            recyclerFragment.onRefresh();
        } else {
            // Any other page cannot refresh, so the spinner is stopped and the layout disabled,
            // which keeps the user from pulling again.
            activity.swipeRefreshLayout.setEnabled(false);
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
