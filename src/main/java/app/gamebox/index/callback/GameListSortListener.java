package app.gamebox.index.callback;

import android.widget.RadioGroup;

import com.a3733.gamebox.ui.index.BtnGameListActivity;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

/**
 * 排序方式切换
 *
 */
public class GameListSortListener implements RadioGroup.OnCheckedChangeListener {

    public final BtnGameListActivity activity;

    public GameListSortListener(BtnGameListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the hottest and newest buttons change the sort: hottest sets "1", newest sets "3";
     * other ids return early. order is set before the "game_list" event is posted.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String sort;
        if (checkedId == R.id.rbHottest) {
            sort = "1";
        } else if (checkedId == R.id.rbNewest) {
            sort = "3";
        } else {
            return;
        }
        activity.order = sort;
        EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
    }
}
