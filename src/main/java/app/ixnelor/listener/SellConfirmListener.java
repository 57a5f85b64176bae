/*
 * Receives the result of the code dialog on the sell form and starts a new listing. The form
 * values are fixed when the listener is built. The returned code and the upload state are written
 * to the fragment, and selectedAccountId is read from it when the user confirms.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import common.ui.ViewUtils;

public class SellConfirmListener implements TradeSellToKnowDialog.CodeConfirmListener {

    public final SellIxneLorFragment fragment;
    public final String gameId;
    public final String roleName;
    public final String serverName;
    public final String price;
    public final String contact;
    public final String remark;

    public SellConfirmListener(SellIxneLorFragment fragment, String gameId, String roleName,
                               String serverName, String price, String contact, String remark) {
        this.fragment = fragment;
        this.gameId = gameId;
        this.roleName = roleName;
        this.serverName = serverName;
        this.price = price;
        this.contact = contact;
        this.remark = remark;
    }

    @Override
    public void onConfirm(boolean result, String gameCode) {
        // A false result leaves the fragment unchanged and shows no loading dialog.
        if (result) {
            fragment.gameCode = gameCode;
            ViewUtils.showLoading(fragment.activity, "请稍等……");
            if (fragment.images.size() == 0) {
                // The fields hold the form's price, title, area, detail, password and named
                // buyer, in the order the fragment passes them.
                fragment.submitSale(gameId, roleName, serverName, price, contact, remark,
                        null, fragment.selectedAccountId);
            } else {
                // Resetting the URL list and the index to 0 makes uploadImages start at the first
                // picked image, with no URLs left over from an earlier attempt.
                fragment.uploadedUrls.clear();
                fragment.imageIndex = 0;
                fragment.uploadImages(gameId, roleName, serverName, price, contact, remark,
                        fragment.selectedAccountId);
            }
        }
    }
}
