package app.tab.activity;

import com.a3733.gamebox.tab.activity.StrategyDetailActivity;

// Scrolls the strategy detail content back to the top
public class StrategyScrollRunnable implements Runnable {
    /**
     * The callback holder reaches the activity through its image getter, and that activity's
     * scroll view is reset.
     */
    public final StrategyDetailActivity.ImageGetter.LoadCallback holder;

    public StrategyScrollRunnable(StrategyDetailActivity.ImageGetter.LoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.imageGetter.activity.svContent.scrollTo(0, 0);
    }
}
