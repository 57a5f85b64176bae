package app.sjw.launch;

import com.a3733.gamebox.sjw.MainSjwActivity;
import com.a3733.gamebox.sjw.tabfragment.MainGameSjwFragment;

/**
 * 把当前 Tab 的 MainGameSjwFragment 切到第 3 页。
 */
public class SelectPagerTab3Task implements Runnable {
    public final MainSjwActivity activity;

    public SelectPagerTab3Task(MainSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // getGameFragment returns the game tab whichever tab is checked, creating it on first use.
        MainGameSjwFragment fragment = (MainGameSjwFragment) activity.getGameFragment();
        fragment.setPagerCurrentItem(3);
    }
}
