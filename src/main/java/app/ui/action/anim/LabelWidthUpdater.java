/*
 * Runnable that sets the label layout's scroll range to container width minus screen width, such
 * as 1500 - 1080 = 420, then redraws the indicator.
 */
package app.ui.action.anim;

import com.a3733.gamebox.widget.action.LabelActionLayout;

/**
 * 滚动范围更新
 */
public class LabelWidthUpdater implements Runnable {
    private final LabelActionLayout layout;

    public LabelWidthUpdater(LabelActionLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.scrollRange = layout.container.getWidth() - layout.screenWidth;
        layout.indicator.invalidate();
    }
}
