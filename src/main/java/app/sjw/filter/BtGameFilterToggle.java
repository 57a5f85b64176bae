package app.sjw.filter;

import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;

import io.reactivex.functions.Consumer;

/**
 * 切换尺寸筛选浮层：点击时根据当前显示状态开关。
 */
public class BtGameFilterToggle implements Consumer<Object> {

    public final BtnBtGameSjwListActivity activity;

    public BtGameFilterToggle(BtnBtGameSjwListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // One click handler both opens and closes the overlay, depending on whether it is shown
        // right now.
        if (activity.sizeFilter.isShown()) {
            activity.sizeFilter.hide();
        } else {
            activity.sizeFilter.show();
        }
    }
}
