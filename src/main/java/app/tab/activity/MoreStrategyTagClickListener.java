/*
 * Holds the more-strategy activity for the tag view's click callback; the class body declares no
 * methods of its own.
 */
package app.tab.activity;

import com.a3733.gamebox.ui.StrategyTagView;

public class MoreStrategyTagClickListener implements StrategyTagView.OnTagClickCallback {
    public final com.a3733.gamebox.tab.activity.MoreStrategyActivity activity;

    public MoreStrategyTagClickListener(com.a3733.gamebox.tab.activity.MoreStrategyActivity activity) {
        this.activity = activity;
    }
}
