/*
 * Responds to the cancel-sell dialog: when the user confirms, it sends action code 5 for the
 * current trade through IxneLorDetailActivity.requestTradeAction.
 */
package app.ixnelor.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

public class DetailCancelSellConfirmListener implements TradeCancelSellDialog.UserCancelSellListener {
    private final IxneLorDetailActivity detailActivity;

    public DetailCancelSellConfirmListener(IxneLorDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onConfirm(boolean cancel) {
        // A false answer sends nothing.
        if (cancel) {
            // The id is read from tradeBean when the user confirms and converted to a string for
            // the request.
            String tradeId = String.valueOf(detailActivity.tradeBean.getId());
            if (TextUtils.isEmpty(tradeId)) {
                return;
            }

            IxneLorDetailActivity.requestTradeAction(detailActivity, tradeId, String.valueOf(5));
        }
    }
}
