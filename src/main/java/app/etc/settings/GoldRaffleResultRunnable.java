/*
 * Runs once a raffle reply is known. It picks the panel slot that matches the reward, tells the
 * spinning panel to stop there and attaches a listener whose end callback posts
 * GoldTurnTableUpdateRunnable. The reward list and the raffle reply are kept so that the later
 * step can show the dialog and update the bless counters.
 */
package app.etc.settings;

import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.BeanGoldRaffle;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.turntable.view.LuckyMonkeyPanelView;

import app.util.ActivityUtils;

import java.util.List;

public class GoldRaffleResultRunnable implements Runnable {
    /**
     * A raw list whose items are cast to BeanGoldRaffle.ListBean. Its size decides how the stop
     * slot is chosen.
     */
    public final List rewardList;
    public final BeanGoldRaffle raffle;
    public final GoldTurnTableActivity activity;

    @Override
    public void run() {
        // Returns before touching any view if the screen is already destroyed, so the panel is not
        // stopped and no listener is set.
        if (ActivityUtils.isActivityDestroyed(activity.activity)) {
            return;
        }

        // Panel slot to stop on: the drawn item for a single draw, the highest gold reward for a ten-draw
        int stopIndex = 0;
        if (rewardList != null && !rewardList.isEmpty()) {
            int size = rewardList.size();
            if (size == 1) {
                // Matches the reward by id against the turntable's dialList. With dial ids 3, 7
                // and 9 and a reward id of 7, stopIndex becomes 1. With no match it stays 0.
                BeanGoldRaffle.ListBean reward = (BeanGoldRaffle.ListBean) rewardList.get(0);
                if (reward != null) {
                    int id = reward.getId();
                    for (int i = 0; i < activity.dialList.size(); i++) {
                        BeanGoldDial.DialListBean dialBean = activity.dialList.get(i);
                        if (dialBean != null && id == dialBean.getId()) {
                            stopIndex = i;
                            break;
                        }
                    }
                }
            } else if (size == 10) {
                // maxGold starts at 0. With rewards of 5, 20 and 10 gold it ends at 20, and the
                // first dial slot worth exactly 20 is chosen. If every reward is 0 or no slot
                // matches, stopIndex stays 0. A list of any size other than 1 or 10 also stops at
                // slot 0.
                int maxGold = 0;
                for (int i = 0; i < rewardList.size(); i++) {
                    BeanGoldRaffle.ListBean reward = (BeanGoldRaffle.ListBean) rewardList.get(i);
                    if (reward != null) {
                        int awardGoldNum = reward.getAwardGoldNum();
                        if (awardGoldNum > maxGold) {
                            maxGold = awardGoldNum;
                        }
                    }
                }
                for (int i = 0; i < activity.dialList.size(); i++) {
                    BeanGoldDial.DialListBean dialBean = activity.dialList.get(i);
                    if (dialBean != null && maxGold == dialBean.getAwardGoldNum()) {
                        stopIndex = i;
                        break;
                    }
                }
            }
        }

        activity.luckyPanelView.tryToStop(stopIndex);
        activity.luckyPanelView.setGameListener(new GoldRaffleGameListener(this));
    }
    public GoldRaffleResultRunnable(GoldTurnTableActivity activity, List rewardList, BeanGoldRaffle raffle) {
        this.activity = activity;
        this.rewardList = rewardList;
        this.raffle = raffle;
    }

    /**
     * A non-static inner class: it reads the outer runnable's activity directly and passes itself
     * to GoldTurnTableUpdateRunnable, which reaches everything else through resultRunnable.
     */
    public class GoldRaffleGameListener implements LuckyMonkeyPanelView.GameListener {
        public final GoldRaffleResultRunnable resultRunnable;

        public GoldRaffleGameListener(GoldRaffleResultRunnable runnable) {
            resultRunnable = runnable;
        }

        @Override
        public void onGameEnd() {
            // post queues the update on the panel's UI thread instead of running it inside the
            // panel's end callback.
            activity.luckyPanelView.post(new GoldTurnTableUpdateRunnable(this));
        }
    }
}
