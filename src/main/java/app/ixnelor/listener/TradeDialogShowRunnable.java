/*
 * Deferred task that shows the given dialog only if the fragment's activity has not been destroyed
 * by the time it runs, because a dialog cannot be shown on a destroyed activity.
 */
package app.ixnelor.listener;

import app.util.ActivityUtils;
import com.a3733.gamebox.ui.ixnelor.MyTradeFragment;
import com.a3733.gamebox.widget.dialog.Common3Dialog;

/**
 * 页面未销毁时显示弹窗
 */
public class TradeDialogShowRunnable implements Runnable {
    public final MyTradeFragment fragment;
    public final Common3Dialog dialog;

    public TradeDialogShowRunnable(MyTradeFragment fragment, Common3Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!ActivityUtils.isActivityDestroyed(fragment.activity)) {
            dialog.show();
        }
    }
}
