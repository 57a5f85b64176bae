/*
 * Sizes the lucky-draw image as a square whose side is 25.2% of the lucky panel's width; for
 * example, a 1000 px panel gives a 252 by 252 image. It reads the measured width, so before layout
 * getWidth returns 0 and the image would get zero size.
 */
package app.etc.settings;

import android.widget.FrameLayout;

import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;

public class LuckyDrawSizeRunnable implements Runnable {
    public final GoldTurnTableActivity activity;

    public LuckyDrawSizeRunnable(GoldTurnTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.ivLuckyDraw.getLayoutParams();
        layoutParams.width = (int) (activity.luckyPanelView.getWidth() * 0.252);
        layoutParams.height = (int) (activity.luckyPanelView.getWidth() * 0.252);
        activity.ivLuckyDraw.setLayoutParams(layoutParams);
    }
}
