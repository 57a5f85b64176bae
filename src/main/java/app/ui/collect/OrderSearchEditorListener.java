/*
 * Runs the order search when the keyboard's search action is pressed and logs every editor action
 * it sees.
 */
package app.ui.collect;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.LogUtil;

import com.a3733.gamebox.ui.user.MyOrderTabActivity;

public class OrderSearchEditorListener implements TextView.OnEditorActionListener {
    public final MyOrderTabActivity activity;

    public OrderSearchEditorListener(MyOrderTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.debug(activity.tag, "actionId=" + actionId + ", event=" + event);
        // Other actions return false so the platform's default handling still applies, while the
        // search action returns true to consume it. event may be null, which the log prints as
        // null.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        } else {
            activity.submitSearch();
            return true;
        }
    }
}
