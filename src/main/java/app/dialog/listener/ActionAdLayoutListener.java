/*
 * Layout-change listener that asks the ad dialog to show its ad image for the stored action each
 * time the watched view is laid out again.
 */
package app.dialog.listener;

import android.view.View;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.dialog.ActionAdDialog;

/**
 * 广告布局改变事件
 */
public class ActionAdLayoutListener implements View.OnLayoutChangeListener {

    private final ActionAdDialog dialog;
    private final BeanAction action;

    public ActionAdLayoutListener(ActionAdDialog dialog, BeanAction action) {
        this.dialog = dialog;
        this.action = action;
    }

    /**
     * Runs on every layout pass it is notified of, because the old and new bounds are never
     * compared, so showAdImage can be called repeatedly.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 监听宽高变化
        dialog.showAdImage(action);
    }
}
