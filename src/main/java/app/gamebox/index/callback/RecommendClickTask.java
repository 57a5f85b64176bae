/*
 * Forwards a stored touch point to the recommend child of the new-game index fragment. If that
 * child is not set when the task runs, the click is dropped.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.ui.index.TabNewGameIndexFragment;

/**
 * 将点击坐标转发给推荐子 Fragment
 *
 */
public class RecommendClickTask implements Runnable {

    public final TabNewGameIndexFragment fragment;
    /**
     * Captured when the task is built and passed on unchanged when it runs.
     */
    public final float touchX, touchY;

    public RecommendClickTask(TabNewGameIndexFragment fragment, float touchX, float touchY) {
        this.fragment = fragment;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void run() {
        if (fragment.recommendFragment != null) {
            fragment.recommendFragment.click(touchX, touchY);
        }
    }
}
