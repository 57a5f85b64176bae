/*
 * One click listener class serves two buttons on the game-detail screen, picking the action by the
 * index given at construction.
 */
package app.game.detail;

import android.view.View;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.net.AppUtils;

public class GameDetailClickListener implements View.OnClickListener {
    public final GameDetailActivity activity;
    public final int index;

    public GameDetailClickListener(GameDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Index 0 schedules a reload of the detail screen, index 1 opens the week/month card page,
        // and any other index does nothing.
        if (index == 0) {
            GameDetailActivity.reloadLater(activity);
        } else if (index == 1) {
            AppUtils.openWeekMonthCard(activity.activity);
        }
    }
}
