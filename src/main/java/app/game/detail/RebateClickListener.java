/*
 * On click, opens CheckRebateActivity for the shown game when its detail reports isCanRebate, and
 * otherwise opens FanliMainActivity.
 */
package app.game.detail;

import android.view.View;

import app.util.ActivityUtils;
import common.ui.ViewUtils;

import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.GameDetailFragment;

public class RebateClickListener implements View.OnClickListener {
    public final GameDetailFragment fragment;

    public RebateClickListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks flagged by isFastClick return before either activity is started.
        if (ViewUtils.isFastClick()) {
            return;
        }
        if (fragment.gameDetail.getDetail().isCanRebate()) {
            CheckRebateActivity.start(fragment.activity, fragment.gameDetail.getDetail());
        } else {
            ActivityUtils.startActivity(fragment.activity, FanliMainActivity.class);
        }
    }
}
