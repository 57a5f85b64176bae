/*
 * Holds the sell form values captured when the confirmation dialog was built, and submits the
 * listing through the sell fragment once the user confirms. It stores the confirmed code as the
 * fragment's game id and shows a loading indicator. With no images it submits directly; otherwise
 * it restarts the fragment's image upload sequence with the same form values.
 */
package app.home.listener;

import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;

import common.ui.ViewUtils;

public class HomeSellTradeConfirmListener implements TradeSellToKnowDialog.CodeConfirmListener {
    public final HomeSellIxneLorFragment fragment;
    public final String price;
    public final String title;
    public final String gameArea;
    public final String gameDetail;
    public final String gamePassword;

    public HomeSellTradeConfirmListener(HomeSellIxneLorFragment fragment, String price, String title, String gameArea, String gameDetail, String gamePassword) {
        this.fragment = fragment;
        this.price = price;
        this.title = title;
        this.gameArea = gameArea;
        this.gameDetail = gameDetail;
        this.gamePassword = gamePassword;
    }

    @Override
    public void onConfirm(boolean isConfirmed, String code) {
        // A declined confirmation does nothing: no loading indicator appears and no field changes.
        if (isConfirmed) {
            fragment.gameId = code;

            ViewUtils.showLoading(fragment.activity, "请稍等……");
            // With no images the listing goes straight to submitSellInfo, with null in the image
            // argument.
            if (fragment.images.size() == 0) {
                fragment.submitSellInfo(fragment.accountId, price, title, gameArea, gameDetail, gamePassword, null);
            } else {
                // The URL list and the index are reset first, so uploadImages begins at index 0
                // with no URLs left over from an earlier attempt.
                fragment.uploadedUrls.clear();
                fragment.uploadIndex = 0;
                fragment.uploadImages(fragment.accountId, price, title, gameArea, gameDetail, gamePassword);
            }

        }
    }
}
