/*
 * Sets equal left and right padding on rlTurnTop to 18.1% of the lucky panel's width, for example
 * 181 px each side for a 1000 px panel, with top and bottom at zero.
 */
package app.etc.settings;

import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;

public class LuckyPanelPaddingRunnable implements Runnable {
    public final GoldTurnTableActivity activity;

    public LuckyPanelPaddingRunnable(GoldTurnTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int padding = (int) (activity.luckyPanelView.getWidth() * 0.181);
        activity.rlTurnTop.setPadding(padding, 0, padding, 0);
    }
}
