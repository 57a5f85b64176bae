/*
 * Moves the new-game index fragment's pager to index 2, the third page. It reaches the pager
 * through the PageSwitcher's fragment field, and is the index-2 counterpart of TabIndexSwitchTask.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.ui.index.TabNewGameIndexFragment;

/**
 * 将 ViewPager 切换到索引为 2 的页面
 *
 */
public class TabIndexSwitchSecondTask implements Runnable {

    public final TabNewGameIndexFragment.PageSwitcher host;

    public TabIndexSwitchSecondTask(TabNewGameIndexFragment.PageSwitcher host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.fragment.viewPager.setCurrentItem(2);
    }
}
