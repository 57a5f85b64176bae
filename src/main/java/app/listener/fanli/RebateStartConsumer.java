/*
 * Starts the rebate check screen from the fanli detail screen, passing its fanli data.
 */
package app.listener.fanli;

import com.a3733.gamebox.ui.fanli.BtnFanliDetailActivity;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;

import io.reactivex.functions.Consumer;

public class RebateStartConsumer implements Consumer<Object> {
    public final BtnFanliDetailActivity activity;

    public RebateStartConsumer(BtnFanliDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Builds the game bean on the fanli object before it is handed to the rebate check screen.
        activity.fanli.buildGameBean();
        CheckRebateActivity.start(activity.activity, activity.fanli);
    }
}
