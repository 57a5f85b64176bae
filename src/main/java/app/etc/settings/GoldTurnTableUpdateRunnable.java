/*
 * Runs after the panel stops spinning. It refreshes the draw tips and gold count, resets the
 * panel, shows the rewards in a GoldRaffleDialog and copies the raffle's totals into the stored
 * goldDial. The dialog gets a new GoldRaffleChooseWayListener, so a choice made there starts the
 * next raffle.
 */
package app.etc.settings;

import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.widget.dialog.GoldRaffleDialog;

import app.util.ActivityUtils;

public class GoldTurnTableUpdateRunnable implements Runnable {
    public final GoldRaffleResultRunnable.GoldRaffleGameListener listener;

    @Override
    public void run() {
        // Stops before any UI work if the screen was destroyed during the spin.
        if (ActivityUtils.isActivityDestroyed(listener.resultRunnable.activity.activity)) {
            return;
        }

        GoldTurnTableActivity tableActivity = listener.resultRunnable.activity;
        // The tips are worked out again from the activity's current freeDrawNum.
        GoldTurnTableActivity.updateRaffleTips(tableActivity, tableActivity.freeDrawNum);

        // 更新金币数
        listener.resultRunnable.activity.tvGoldNum.setText(listener.resultRunnable.activity.lastRaffleGold + " 个");
        // 还原初始状态
        listener.resultRunnable.activity.luckyPanelView.reset();
        // 弹窗展示当次转动的礼物
        new GoldRaffleDialog(listener.resultRunnable.activity.activity, listener.resultRunnable.activity.goldDial, listener.resultRunnable.rewardList)
                .setOnGoldRaffleChooseWayListener(new GoldRaffleChooseWayListener(tableActivity))
                .show();

        // update BlessView
        BeanGoldDial goldDial = listener.resultRunnable.activity.goldDial;
        // allNum and boxStatus from the raffle reply replace the stored values before
        // updateBlessView redraws. A null goldDial skips this step.
        if (goldDial != null) {
            goldDial.setAllNum(listener.resultRunnable.raffle.getAllNum());
            goldDial.setBoxStatus(listener.resultRunnable.raffle.getBoxStatus());

            listener.resultRunnable.activity.updateBlessView(listener.resultRunnable.activity.goldDial);
        }
    }
    public GoldTurnTableUpdateRunnable(GoldRaffleResultRunnable.GoldRaffleGameListener listener) {
        this.listener = listener;
    }
}
