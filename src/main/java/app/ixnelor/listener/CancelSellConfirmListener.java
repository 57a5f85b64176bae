/*
 * Reacts to the cancel-sell dialog's result. Only a confirmed cancel submits the current trade's
 * id with action code 5 through the detail screen; a declined dialog does nothing.
 */
package app.ixnelor.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

public class CancelSellConfirmListener implements TradeCancelSellDialog.UserCancelSellListener {
    public final AccountSaleDetailActivity activity;

    public CancelSellConfirmListener(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean isConfirmCancelSell) {
        if (isConfirmCancelSell) {
            // activity.trade must be non-null whenever the dialog is confirmed.
            String tradeId = String.valueOf(activity.trade.getId());
            if (!TextUtils.isEmpty(tradeId)) {
                AccountSaleDetailActivity.submitTradeAction(activity, tradeId, String.valueOf(5));
            }
        }
    }
}
