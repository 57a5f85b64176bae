/*
 * Button handler for a dialog that asks IxneLorDetailActivity to apply action code 100 to the
 * current trade, passing the trade's id as a string.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

public class DetailDeleteClickListener implements DialogInterface.OnClickListener {
    private final IxneLorDetailActivity detailActivity;

    public DetailDeleteClickListener(IxneLorDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is read from tradeBean when the button is pressed, not when the listener is
        // built.
        String tradeId = String.valueOf(detailActivity.tradeBean.getId());

        if (TextUtils.isEmpty(tradeId)) {
            return;
        }

        String tradeAction = "100";
        if (TextUtils.isEmpty(tradeAction)) {
            return;
        }

        IxneLorDetailActivity.requestTradeAction(detailActivity, tradeId, tradeAction);
    }
}
