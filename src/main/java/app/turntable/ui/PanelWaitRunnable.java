/*
 * Blocks the thread that runs it, waking every 250 ms, until the panel is no longer running.
 */
package app.turntable.ui;

import com.turntable.view.LuckyMonkeyPanelView;

public class PanelWaitRunnable implements Runnable {
    public final LuckyMonkeyPanelView panelView;

    public PanelWaitRunnable(LuckyMonkeyPanelView luckyMonkeyPanelView) {
        this.panelView = luckyMonkeyPanelView;
    }

    public void run() {
        // Polls until the panel clears its running flag
        while (this.panelView.isRunning) {
            try {
                Thread.sleep(250L);
            } catch (InterruptedException e) {
                // An interrupt is only printed; the loop keeps waiting.
                e.printStackTrace();
            }
        }
    }
}
