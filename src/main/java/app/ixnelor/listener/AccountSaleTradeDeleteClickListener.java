package app.ixnelor.listener;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

public class AccountSaleTradeDeleteClickListener implements DialogInterface.OnClickListener {
    public final AccountSaleDetailActivity activity;

    public AccountSaleTradeDeleteClickListener(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Any button routed here submits the trade id with action code 100, and which is ignored.
     * activity.trade must be non-null.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String tradeId = String.valueOf(activity.trade.getId());
        String tradeState = String.valueOf(100);
        if (!TextUtils.isEmpty(tradeId)) {
            if (!TextUtils.isEmpty(tradeState)) {
                AccountSaleDetailActivity.submitTradeAction(activity, tradeId, tradeState);
            }
        }
    }
}
