/*
 * Dialog click handler that asks the trade detail activity to move the current trade to state
 * "100", keyed by the trade bean's id turned into a string.
 */
package app.tab.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

public class CancelSellClickListener implements DialogInterface.OnClickListener {
    public final TransactionIxneLorDetailActivity activity;

    public CancelSellClickListener(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String id = String.valueOf(activity.tradeBean.getId());
        if (!TextUtils.isEmpty(id)) {
            if (!TextUtils.isEmpty("100")) {
                // The which argument is never read, so any dialog button wired to this listener
                // triggers the update.
                TransactionIxneLorDetailActivity.updateTradeState(activity, id, "100");
            }
        }
    }
}
