/*
 * When run, moves a ranking screen's view pager to the first tab whose order equals the activity's
 * rankingType. If rankingType is empty or no tab matches, the pager is left where it is.
 */
package app.game.rank;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;

import java.util.List;

public class RankTabSelectTask implements Runnable {
    public final GameRankMainActivity activity;
    public final List tabs;

    public RankTabSelectTask(GameRankMainActivity activity, List tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(activity.rankingType)) {
            for (int i = 0; i < tabs.size(); i++) {
                // Each element is cast to BeanConfigRankingTab, so tabs may hold only that type.
                if (activity.rankingType.equals(((BeanConfigRankingTab) tabs.get(i)).getOrder())) {
                    if (activity.viewPager != null) {
                        activity.viewPager.setCurrentItem(i);
                    }
                    break;
                }
            }
        }
    }
}
