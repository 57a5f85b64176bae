/*
 * Runnable that sets the tab layout's scroll range to container width minus screen width, such as
 * 1500 - 1080 = 420, then redraws the indicator.
 */
package app.ui.action.anim;

import com.a3733.gamebox.widget.action.TabActionLayout;

/**
 * 宽度更新Runnable
 */
public class TabWidthUpdater implements Runnable {
    private final TabActionLayout layout;

    public TabWidthUpdater(TabActionLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.scrollRange = layout.container.getWidth() - layout.screenWidth;
        layout.indicator.invalidate();
    }
}
