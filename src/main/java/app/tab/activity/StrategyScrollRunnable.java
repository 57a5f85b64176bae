package app.tab.activity;

import com.a3733.gamebox.tab.activity.StrategyDetailActivity;

// Scrolls the strategy detail content back to the top
public class StrategyScrollRunnable implements Runnable {
    /**
     * The activity's scroll view is reset.
     */
    public final StrategyDetailActivity activity;

    public StrategyScrollRunnable(StrategyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.svContent.scrollTo(0, 0);
    }
}
