/*
 * Confirm handler for the cancel-sell dialog: only when the user confirms does it pass the current
 * trade's id and state 5 to the activity's static updateTradeState.
 */
package app.tab.activity;

import android.text.TextUtils;

import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

public class CancelSellConfirmListener implements TradeCancelSellDialog.UserCancelSellListener {
    public final TransactionIxneLorDetailActivity activity;

    public CancelSellConfirmListener(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean confirmed) {
        // A false confirmation returns without any request, leaving the trade unchanged.
        if (confirmed) {
            String id = String.valueOf(activity.tradeBean.getId());
            if (!TextUtils.isEmpty(id)) {
                TransactionIxneLorDetailActivity.updateTradeState(activity, id, String.valueOf(5));
            }
        }
    }
}
