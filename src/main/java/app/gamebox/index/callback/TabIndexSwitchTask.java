/*
 * Moves the new-game index fragment's pager to index 1, the second page. It reaches the pager
 * through the fragment held by the PageSwitcher.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.ui.index.TabNewGameIndexFragment;

/**
 * 将 ViewPager 切换到索引为 1 的页面
 *
 */
public class TabIndexSwitchTask implements Runnable {

    public final TabNewGameIndexFragment.PageSwitcher host;

    public TabIndexSwitchTask(TabNewGameIndexFragment.PageSwitcher host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.fragment.viewPager.setCurrentItem(1);
    }
}
