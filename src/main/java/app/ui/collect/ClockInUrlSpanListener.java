/*
 * Routes link taps from the clock-in text, ignoring fast repeat taps.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.ClockInInfoCallback;
import com.a3733.gamebox.util.URLSpanUtil;

import app.net.AppUtils;

import common.ui.ViewUtils;

public class ClockInUrlSpanListener implements URLSpanUtil.OnUrlClickListener {
    public final ClockInInfoCallback callback;

    public ClockInUrlSpanListener(ClockInInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUrlClick(String url) {
        if (!ViewUtils.isFastClick()) {
            // A non-empty URL starting with http, which includes https, opens in the web view; an
            // empty or other value, such as a custom scheme, opens SVIP recharge with code 101.
            if (!callback.owner.isTextEmpty(url) && url.startsWith("http")) {
                WebViewActivity.start(callback.owner.activity, url);
            } else {
                AppUtils.openRechargeSvipForResult(callback.owner.activity, 101);
            }
        }
    }
}
