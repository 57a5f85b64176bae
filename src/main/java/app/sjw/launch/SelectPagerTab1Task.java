package app.sjw.launch;

import com.a3733.gamebox.sjw.MainSjwActivity;
import com.a3733.gamebox.sjw.tabfragment.MainGameSjwFragment;

/**
 * 把当前 Tab 的 MainGameSjwFragment 切到第 1 页。
 */
public class SelectPagerTab1Task implements Runnable {
    public final MainSjwActivity activity;

    public SelectPagerTab1Task(MainSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The cast requires the current tab to hold a MainGameSjwFragment; any other fragment type
        // throws ClassCastException here.
        MainGameSjwFragment fragment = (MainGameSjwFragment) activity.getGameFragment();
        fragment.setPagerCurrentItem(1);
    }
}
