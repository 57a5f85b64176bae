/*
 * Shows the refresh spinner on the strategy fragment and then asks the fragment to reload its
 * data.
 */
package app.strategy.tab;

import com.a3733.gamebox.tab.fragment.strategy.StrategyFragment;

import app.util.LogUtil;

public class StrategyRefreshRunnable implements Runnable{
    public final StrategyFragment.EventReceiver holder;

    public StrategyRefreshRunnable(StrategyFragment.EventReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The spinner step is skipped when the layout is null, but the refresh below still runs.
        if (holder.fragment.swipeRefreshLayout != null) {
            holder.fragment.swipeRefreshLayout.setRefreshing(true);
        }
        LogUtil.info("m","onReceiveEvent");
        holder.fragment.onRefresh();
    }
}
