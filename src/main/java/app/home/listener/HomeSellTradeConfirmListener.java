package app.home.listener;

import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;

import common.ui.ViewUtils;

/**
 * Keeps the five sell arguments until the code dialog is confirmed, then passes them on unchanged
 * and in the same order.
 */
public class HomeSellTradeConfirmListener implements TradeSellToKnowDialog.CodeConfirmListener {
    public final HomeSellIxneLorFragment fragment;
    public final String sellArg1;
    public final String sellArg2;
    public final String sellArg3;
    public final String sellArg4;
    public final String sellArg5;

    public HomeSellTradeConfirmListener(HomeSellIxneLorFragment fragment, String sellArg1, String sellArg2, String sellArg3, String sellArg4, String sellArg5) {
        this.fragment = fragment;
        this.sellArg1 = sellArg1;
        this.sellArg2 = sellArg2;
        this.sellArg3 = sellArg3;
        this.sellArg4 = sellArg4;
        this.sellArg5 = sellArg5;
    }

    @Override
    public void onConfirm(boolean isConfirmed, String code) {
        // An unconfirmed dialog does nothing. The code is stored as gameId before either submit
        // path runs.
        if (isConfirmed) {
            fragment.gameId = code;

            ViewUtils.showLoadingDialog(fragment.activity, "请稍等……");
            // With no images the info is submitted at once with null. Otherwise the collected URLs
            // and index are reset so uploading restarts from the first image.
            if (fragment.images.size() == 0) {
                fragment.submitSellInfo(fragment.accountId, sellArg1, sellArg2, sellArg3, sellArg4, sellArg5, null);
            } else {
                fragment.uploadedUrls.clear();
                fragment.uploadIndex = 0;
                fragment.uploadImages(fragment.accountId, sellArg1, sellArg2, sellArg3, sellArg4, sellArg5);
            }

        }
    }
}
