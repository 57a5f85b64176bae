/*
 * Receives the result of the code dialog on the trade edit screen and starts saving the edited
 * trade. The form values are fixed when the listener is built, so the values passed on are the
 * ones captured then. The returned code, the trade ID and the upload state live on the activity.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import common.ui.ViewUtils;

public class EditTradeConfirmListener implements TradeSellToKnowDialog.CodeConfirmListener {

    public final IxneLorEditTradeActivity activity;
    public final String gameId;
    public final String roleName;
    public final String serverName;
    public final String price;
    public final String contact;
    public final String remark;
    public final String note;

    public EditTradeConfirmListener(IxneLorEditTradeActivity activity, String gameId, String roleName,
                                    String serverName, String price, String contact, String remark, String note) {
        this.activity = activity;
        this.gameId = gameId;
        this.roleName = roleName;
        this.serverName = serverName;
        this.price = price;
        this.contact = contact;
        this.remark = remark;
        this.note = note;
    }

    @Override
    public void onConfirm(boolean result, String code) {
        // A false result does nothing, and no loading dialog is shown.
        if (result) {
            activity.smsCode = code;
            ViewUtils.showLoading(activity.activity, "请稍等……");
            // With no picked images, the trade is submitted at once with null for the image
            // argument.
            if (activity.images.size() == 0) {
                activity.submitTrade(activity.tradeId, gameId, roleName,
                        serverName, price, contact, remark, null, note);
            } else {
                // Clearing the URL list and resetting the index to 0 makes the upload start at the
                // first image, with no URLs left over from an earlier attempt.
                activity.uploadedUrls.clear();
                activity.imageIndex = 0;
                activity.uploadImagesThenSubmit(activity.tradeId, gameId, roleName,
                        serverName, price, contact, remark, note);
            }
        }
    }
}
