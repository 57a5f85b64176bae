/*
 * Handles a link tap in the trade video dialog's tips. It clears the tips text shadow, then
 * launches the dialog's game if it is installed, or opens its detail screen if not.
 */
package app.dialog.listener;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import app.net.AppUtils;
import app.util.PackageUtils;

public class TradeVideoTipLinkListener implements URLSpanUtil.OnUrlClickListener {

    private final TradeVideoDialog dialog;

    public TradeVideoTipLinkListener(TradeVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUrlClick(String url) {
        // The shadow is cleared even when no game is set, in which case nothing is opened.
        dialog.tvTips.getPaint().clearShadowLayer();
        if (dialog.game != null) {
            if (PackageUtils.isInstalled(dialog.activity, dialog.game.getPackageName())) {
                AppUtils.launchApp(dialog.activity, dialog.game.getPackageName());
            } else {
                GameDetailActivity.start(dialog.activity, dialog.game);
            }
        }
    }
}
